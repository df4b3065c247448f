package com.jgoodies.demo.dialogs.message.information;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.StandardPaneBuilder;
import com.jgoodies.dialogs.core.pane.task.TaskPaneWorker;

import java.util.EventObject;

/**
 * Demonstrates a dialog that informs the user 
 * that the application is exiting.
 * 
 * @see StandardPaneBuilder
 */
@Sample.Example( 
    name="Exiting Information", 
    description="A modal dialog that informs the user "
           + "that the application is exiting.",
    sources=ExitingInformation.class, 
    see=StandardPaneBuilder.class,
    dialog=true)
public final class ExitingInformation implements DialogSample {

    /**
     * Shows the exiting notice and closes it automatically after two seconds.
     */
    @Override
    public void showDialog(EventObject evt) 
    {
        // The worker is given 2000 milliseconds; it closes the pane when its background sleep
        // ends.
        new StandardPaneBuilder()
            .owner(evt)
            .showExitingInformation(new DelayedCloseWorker(2000));
    }


    // Inner Type **********************************************************
    
    /**
     * Sleeps for a certain period of time whilst in the background. 
     * And closes the owning dialog when done.
     */
    private static final class DelayedCloseWorker
        extends TaskPaneWorker<Object, Object> 
    {
        /**
         * Delay in milliseconds before the pane is closed.
         */
        private final int delayMillis;
        
        private DelayedCloseWorker(int delayMillis)
        {
            this.delayMillis = delayMillis;
        }
        
        @Override
        protected Object doInBackground() throws Exception 
        {
            // Sleeps off the event dispatch thread so the dialog stays responsive while waiting.
            Thread.sleep(delayMillis);
            // No result is needed; completion alone triggers the close.
            return null;
        }

        /**
         * Runs after the background work finishes, so the pane closes once the delay has elapsed.
         */
        @Override
        protected void done() 
        {
            getTaskPane().close();
        }
    }
}

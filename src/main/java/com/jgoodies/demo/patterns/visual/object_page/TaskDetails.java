/*
 * Presents a process task as a tabbed object page built from one sample task. The header shows
 * description, name and attributes. It marks the due date and missing documents with warning and
 * error states, and links the coordinator to a placeholder action. Three tabs show notes text,
 * attachments and people.
 */
package com.jgoodies.demo.patterns.visual.object_page;

import com.jgoodies.app.gui.application.PrototypeUtils;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.patterns.visual.object_page.internal.SampleData;
import com.jgoodies.demo.patterns.visual.object_page.internal.TabbedObjectPageExample;
import com.jgoodies.design.basics.ValueState;
import com.jgoodies.design.basics.tabs.IconTabModel;
import com.jgoodies.design.content.object_header.ObjectHeader;

/**
 * Returns a process task details view.
 */
@Example(
        name = "Task"
)
public final class TaskDetails extends TabbedObjectPageExample<SampleData.ProcessTask> {


    public TaskDetails() {
        // The sample comes from createHumanTask, whose result must be a ProcessTask to match the
        // type parameter.
        super(SampleData.createHumanTask());
    }


    @Override
    protected ObjectHeader createObjectHeader(SampleData.ProcessTask task) {
        // The due date is concatenated rather than formatted, so its string form comes before "
        // fällig". The missing-documents count goes through a pattern, so 2 gives "2 Dokumente
        // fehlen". The created item fills "%s von %s" with the creation time first and the creator
        // second.
        return new ObjectHeader.Builder()
                .title(task.getDescription())
                .subtitle(task.getName())
                .beginHeaderContent()
                .beginFormFacet()
                .items(task.getAttributes())
                .endFormFacet()
                .beginFormFacet()
                .beginItem()
                .text(task.getDueDate() + " fällig")
                .state(ValueState.WARNING)
                .endItem()
                .beginItem()
                .text("%s Dokumente fehlen", task.getMissingDocuments())
                .state(ValueState.ERROR)
                .endItem()
                .endFormFacet()
                .beginFormFacet()
                .beginItem()
                .label("_Koordinator")
                .text(task.getCoordinator())
                .onAction(PrototypeUtils.notYetAvailable("Koordinator anzeigen"))
                .endItem()
                .beginItem()
                .label("_Erzeugt")
                .text("%s von %s", task.getCreatedAt(), task.getCreatedBy())
                .endItem()
                .beginItem()
                .label("_Geändert")
                .text(task.getModified())
                .endItem()
                .endFormFacet()
                .endHeaderContent()
                .build();
    }


    @Override
    protected IconTabModel createTabBar(SampleData.ProcessTask task) {
        // The badges 7, 4 and 3 are fixed and do not depend on how many attachments or people the
        // task holds. The last two tabs show whatever getAttachments() and getPeople() return as
        // their content.
        return new IconTabModel.Builder()
                .beginItem()
                .text("Notes")
                .badge(7)
                .content("Notes go here …")
                .endItem()
                .beginItem()
                .text("Attachments")
                .badge(4)
                .content(task.getAttachments())
                .endItem()
                .beginItem()
                .text("People")
                .badge(3)
                .content(task.getPeople())
                .endItem()
                .build();
    }

}

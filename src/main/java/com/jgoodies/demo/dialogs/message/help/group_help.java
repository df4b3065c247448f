package com.jgoodies.demo.dialogs.message.help;

import com.jgoodies.demo.SampleGroup;

/**
 * A group of help dialogs.
 */
@SampleGroup.ExampleGroup(
	name="Help",
	caption="Help Dialogs",
	samples={ 
		ProceduralHelp.class,
		ProceduralHelpTemplate.class,
		ContextualHelp.class,
		ContextualHelpTemplate.class,
	})
public final class group_help {}

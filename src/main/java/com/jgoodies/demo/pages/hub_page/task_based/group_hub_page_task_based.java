package com.jgoodies.demo.pages.hub_page.task_based;

import com.jgoodies.demo.SampleGroup;

/**
 * The group for task-based hubs; no sample stands in this package yet.
 */
@SampleGroup.ExampleGroup(
        name = "Task-Based",
        samples = {})
public final class group_hub_page_task_based {}

package com.jgoodies.demo;

import java.util.List;

/**
 * A demo item that holds samples and sub-folders.
 */
public interface Folder extends Item {
	
	/**
	 * ClassFolder returns samples first, then sub-folders.
	 */
	List<Item> getItems();
	
	
}

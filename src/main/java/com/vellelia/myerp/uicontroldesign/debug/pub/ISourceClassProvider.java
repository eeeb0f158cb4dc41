/*
 * Supplies JavaDebugManager with per-class file, class-file and class-path locations, entry class
 * names and breakpoint line numbers for a class.
 */
package com.vellelia.myerp.uicontroldesign.debug.pub;

public interface ISourceClassProvider {

	/**
	 * 组件树中className对应的文件相对路径
	 */
	String getBackupFilePathExist(String className);

	String getFilePath(String className);

	String getClassPath(String className);

	String getClassFilePath(String className);

	boolean hasClassSource(String className);

	String[] getAllEntryClassName();

	int[] getClassNameBreakPointLine(String className);

}

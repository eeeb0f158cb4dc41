package com.vellelia.myerp.uicontroldesign.debug.pub;

/**
 * The lines of one method of a loaded class: from its first line to its last.
 */
public class ClassLineRange {

	public final String methodName;

	public final int startLine;

	public final int endLine;

	public ClassLineRange(String methodName, int startLine, int endLine) {
		this.methodName = methodName;
		this.startLine = startLine;
		this.endLine = endLine;
	}
}

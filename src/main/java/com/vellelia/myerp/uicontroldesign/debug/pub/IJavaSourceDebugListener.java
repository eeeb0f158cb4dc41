/*
 * Receives debug events forwarded by JavaDebugManager: trace start, breakpoint stops, resumes,
 * failed class redefinition and field-instance queries.
 */
package com.vellelia.myerp.uicontroldesign.debug.pub;

import java.util.List;

public interface IJavaSourceDebugListener {

	void startTrac();

	void breakpoint(ThreadReferenceWrap debugThread);

	void run(ThreadReferenceWrap debugThread);

	void redefineClassFailed(List classList);
	
	boolean hasClassTypeInstance(String clazz,String fieldName);
}

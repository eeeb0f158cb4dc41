package dtree;

import com.sun.jdi.AbsentInformationException;
import com.sun.jdi.ReferenceType;
import com.vellelia.myerp.uicontroldesign.debug.pub.ClassLineRange;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The line ranges of the methods of a class as the debugged VM has it loaded.
 */
public class LineRanges {

	/**
	 * Answer the first and last line of each method with lines of the loaded types of the class;
	 * none when no session runs or the class is not loaded.
	 */
	public static ClassLineRange[] getClassLineRange(String className) {
		List ranges = new ArrayList();
		if (DebugSession.controller != null) {
			for (Iterator i = DebugSession.controller.getVirtualMachine().classesByName(className).iterator(); i.hasNext();) {
				ReferenceType type = (ReferenceType) ((ClassRef) i.next()).type;
				for (Iterator j = type.methods().iterator(); j.hasNext();) {
					com.sun.jdi.Method method = (com.sun.jdi.Method) j.next();
					int first = Integer.MAX_VALUE;
					int last = -1;
					try {
						for (Iterator k = method.allLineLocations().iterator(); k.hasNext();) {
							int line = ((com.sun.jdi.Location) k.next()).lineNumber();
							first = Math.min(first, line);
							last = Math.max(last, line);
						}
					} catch (AbsentInformationException e) {
						// a method without line numbers has no range
					}
					if (last >= 0) {
						ranges.add(new ClassLineRange(method.name(), first, last));
					}
				}
			}
		}
		return (ClassLineRange[]) ranges.toArray(new ClassLineRange[0]);
	}
}

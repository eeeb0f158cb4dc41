/*
 * Segmented path contract: methods such as addSegment, appendPath and removeLastSegments return a
 * ResourcePath, and segment and segmentCount give indexed access. It also converts to an OS string
 * or File and reports device, extension and absolute, root or empty state.
 */
package dtree;

import java.io.File;

public  interface ResourcePath extends Cloneable {

	 ResourcePath addFileExtension(String extension);

	 ResourcePath parent();

	 ResourcePath addSegment(String segment);

	 ResourcePath appendPath(ResourcePath tail);

	 boolean equals(Object object);

	 String toOSString();

	 String getFileExtension();

	 boolean isValid();

	 boolean isAbsolute();

	 boolean isEmpty();

	 boolean isPrefixOf(ResourcePath anotherPath);

	 boolean isRoot();

	 boolean endsWith(String string);

	 String getDevice();

	 ResourcePath removeLastSegment();

	 ResourcePath removeFirstSegment();

	 ResourcePath addTrailingSeparator(boolean addTrailingSeparator);

	 int matchingFirstSegments(ResourcePath anotherPath);

	 ResourcePath removeTrailingSeparator();

	 ResourcePath removeFirstSegments(int count);

	 ResourcePath removeLastSegments(int count);

	 ResourcePath makeAbsolute();

	 /**
	  * DefaultResourceRules reads segment(1) when segmentCount is 2 to detect a trailing
	  * ".project" segment.
	  */
	 String segment(int index);

	 int segmentCount();
	 
	 String [] segments();

     ResourcePath appendSegment(String name);

     File toFile();

	 String getDeviceId();

	 String getRawPath();

	 String toString();

	 ResourcePath removeSegmentsAt(int i);

	 ResourcePath getPath();

}

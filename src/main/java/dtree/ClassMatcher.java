package dtree;

import com.sun.jdi.ReferenceType;
import com.vellelia.myerp.uicontroldesign.debug.pub.JavaDebugManager;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Compares the methods of a loaded class with those of its new class file, which
 * getClassFilePath names.
 */
public class ClassMatcher {
	/**
	 * The new class file; null when it cannot be read.
	 */
	private byte[] classFile;

	public ClassMatcher(String typeName) {
		try {
			classFile = Files.readAllBytes(Paths.get(JavaDebugManager.instance.getClassFilePath(typeName)));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Answer whether the code of the method differs between the loaded type and the new class
	 * file, or the method is gone from the file.
	 */
	public boolean matches(String type, String name, String signature) {
		if (classFile == null || DebugSession.controller == null) {
			return false;
		}
		byte[] code;
		try {
			code = codeOf(name, signature);
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		if (code == null) {
			return true;
		}
		for (Iterator i = DebugSession.controller.getVirtualMachine().classesByName(type).iterator(); i.hasNext();) {
			ReferenceType loaded = (ReferenceType) ((ClassRef) i.next()).type;
			for (Iterator j = loaded.methodsByName(name, signature).iterator(); j.hasNext();) {
				if (!Arrays.equals(code, ((com.sun.jdi.Method) j.next()).bytecodes())) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Answer the code of the method in the class file, or null when it has none.
	 */
	private byte[] codeOf(String name, String signature) throws IOException {
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(classFile));
		in.skipBytes(8);
		String[] strings = new String[in.readUnsignedShort()];
		for (int i = 1; i < strings.length; i++) {
			int tag = in.readUnsignedByte();
			if (tag == 1) {
				strings[i] = in.readUTF();
			} else if (tag == 5 || tag == 6) {
				// a long or a double takes two entries
				in.skipBytes(8);
				i++;
			} else {
				in.skipBytes(tag == 15 ? 3 : (tag == 7 || tag == 8 || tag == 16 || tag == 19 || tag == 20) ? 2 : 4);
			}
		}
		in.skipBytes(6);
		in.skipBytes(2 * in.readUnsignedShort());
		for (int member = 0; member < 2; member++) {
			// the fields, then the methods
			for (int count = in.readUnsignedShort(); count > 0; count--) {
				in.skipBytes(2);
				String memberName = strings[in.readUnsignedShort()];
				String descriptor = strings[in.readUnsignedShort()];
				boolean found = member == 1 && name.equals(memberName) && signature.equals(descriptor);
				for (int attributes = in.readUnsignedShort(); attributes > 0; attributes--) {
					String attribute = strings[in.readUnsignedShort()];
					int length = in.readInt();
					if (found && "Code".equals(attribute)) {
						in.skipBytes(4);
						byte[] code = new byte[in.readInt()];
						in.readFully(code);
						return code;
					}
					in.skipBytes(length);
				}
			}
		}
		return null;
	}
}

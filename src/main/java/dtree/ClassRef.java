package dtree;

import com.sun.jdi.AbsentInformationException;
import com.sun.jdi.ReferenceType;
import com.sun.jdi.Type;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * A type of the debugged VM, over JDI's Type; its fields, methods and lines are those of a
 * reference type. Its text is its name.
 */
public class ClassRef extends MirrorImpl implements TreeField {
	final Type type;

	ClassRef(VirtualMachineImpl vm, Type type) {
		super(type.name(), vm);
		this.type = type;
	}

	public String name() {
		return type.name();
	}

	public String signature() {
		return type.signature();
	}

	/**
	 * Answer the Fields that the type declares.
	 */
	public List getFields() {
		List fields = new ArrayList();
		for (Iterator i = ((ReferenceType) type).fields().iterator(); i.hasNext();) {
			fields.add(new Field(getVirtualMachine(), (com.sun.jdi.Field) i.next()));
		}
		return fields;
	}

	/**
	 * Answer the field of the given name, or null.
	 */
	public Field findField(String name) {
		com.sun.jdi.Field field = ((ReferenceType) type).fieldByName(name);
		return field == null ? null : new Field(getVirtualMachine(), field);
	}

	/**
	 * Answer the Methods of the given name.
	 */
	public List findMethods(String name) {
		List methods = new ArrayList();
		for (Iterator i = ((ReferenceType) type).methodsByName(name).iterator(); i.hasNext();) {
			methods.add(new Method(getVirtualMachine(), (com.sun.jdi.Method) i.next()));
		}
		return methods;
	}

	/**
	 * Answer the Locations where the code of the given line starts; none without line numbers.
	 */
	List locationsOfLine(int line) {
		List locations = new ArrayList();
		try {
			for (Iterator i = ((ReferenceType) type).locationsOfLine(line).iterator(); i.hasNext();) {
				locations.add(new Location(getVirtualMachine(), (com.sun.jdi.Location) i.next()));
			}
		} catch (AbsentInformationException e) {
			return Collections.EMPTY_LIST;
		}
		return locations;
	}
}

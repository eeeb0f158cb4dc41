/*
 * Abstract NamedObject base whose constructor only passes the name up.
 */
package dtree;

public abstract class ResourceStatusBase extends NamedObject {

	public ResourceStatusBase(String aName){
		super(aName);
	}
	
}

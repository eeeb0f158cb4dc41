package dtree;

/**
 * Describes a project nature: its id, label and required and optional natures.
 */
public interface NatureDescriptor
{
	/**
	 * Identifier of this nature.
	 */
	public String getId();
	
	
	public String getLabel();
	

	public String[] getRequiredNatures();

	
	public String[] getOptionalNatures();

	
	public boolean isEnabled();



}

package de.hybris.platform.virtualjdbc.constants;

/**
 * @deprecated Use constants in your extension instead.
 */
@Deprecated
@SuppressWarnings({"PMD","unused","cast"})
public class GeneratedVjdbcConstants
{
	public static final String EXTENSIONNAME = "virtualjdbc";
	
	// Protected so that VjdbcConstants can extend this class while it stays uninstantiable.
	protected GeneratedVjdbcConstants()
	{
		// only for subclasses
	}
	
	
}

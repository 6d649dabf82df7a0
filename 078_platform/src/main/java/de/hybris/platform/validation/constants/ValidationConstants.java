/*
 * Holds string constants for the validation extension: its name, the annotation method read for
 * messages, the mapping namespace, the default constraint group ID and interface name, and the
 * package prefix for group interfaces.
 */
package de.hybris.platform.validation.constants;

public final class ValidationConstants extends GeneratedValidationConstants
{
	public static final String EXTENSIONNAME = "validation";
	public static final String ANNOTATION_MESSAGE_METHOD = "message";
	public static final String NAMESPACE_URL = "http://xmlns.jcp.org/xml/ns/validation/mapping";
	public static final String DEFAULT_CONSTRAINTGROUP_ID = "default";
	public static final String CONSTRAINTGROUP_PACKAGEPREFIX = "de.hybris.platform.validation.groupinterfaces.";
	public static final String DEFAULT_CONSTRAINTGROUP_INTERFACENAME = "javax.validation.groups.Default";

	private ValidationConstants()
	{
		// empty to avoid instantiating this constant class
	}
}

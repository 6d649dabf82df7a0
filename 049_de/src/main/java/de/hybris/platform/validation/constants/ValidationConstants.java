/*
 * Adds the keys for annotation messages, the Bean Validation XML mapping namespace and
 * constraint-group naming to the generated constants; being final with a private constructor, it
 * can be neither subclassed nor instantiated.
 */
package de.hybris.platform.validation.constants;

/**
 * Access constants
 */
@SuppressWarnings(
{ "PMD.VariableNamingConventions", "PMD.UnnecessaryFullyQualifiedName" })
public final class ValidationConstants extends GeneratedValidationConstants
{
	public static final String EXTENSIONNAME = "validation";

	public static final String ANNOTATION_MESSAGE_METHOD = "message";

	public static final String NAMESPACE_URL = "http://jboss.org/xml/ns/javax/validation/mapping";

	/**
	 * Id of the default constraint group.
	 */
	public static final String DEFAULT_CONSTRAINTGROUP_ID = "default";

	// Ends with a dot, so a simple interface name appended to it forms a qualified name.
	public static final String CONSTRAINTGROUP_PACKAGEPREFIX = "de.hybris.platform.validation.groupinterfaces.";

	public static final String DEFAULT_CONSTRAINTGROUP_INTERFACENAME = "javax.validation.groups.Default";

	private ValidationConstants()
	{
		// empty
	}
}

package de.hybris.platform.importcockpit.validation;

/**
 * A fault that the validation of a mapping found: its code, the object it concerns and a message.
 */
public interface ValidationError
{
	/**
	 * The kinds of faults of a mapping.
	 */
	enum ErrorCode
	{
		/** the mapping has no base type */
		MISSING_BASE_TYPE,
		/** a mandatory attribute of the base type has no line */
		MISSING_MANDATORY_LINE,
		/** the line of a mandatory attribute has neither a source column nor a value */
		UNMAPPED_MANDATORY_LINE
	}

	ErrorCode getErrorCode();

	/**
	 * @return the mapping or the line that the fault concerns
	 */
	Object getSource();

	String getMessage();
}

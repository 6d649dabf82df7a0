package de.hybris.platform.validation.extractor;

/**
 * This interface converts a model being a member of the constraint hierarchy. To generate compact conversions
 *
 * @param <SOURCE>
 *           the source type
 * @param <TARGET>
 *           the target (generated) structure type
 */
public interface ConstraintConverter<SOURCE, TARGET>
{
	/**
	 * Converts the source structure to the target one.
	 *
	 * @param source
	 *           the source
	 * @return the target
	 */
	public TARGET convert(SOURCE source);

	/**
	 * Whether the converter is active for the given constraint
	 *
	 * @param constraint
	 *           the constraint to evaluate for.
	 * @return true if active false otherwise.
	 */
	default boolean isActiveForConstraint(final SOURCE constraint)
	{
		// By default a converter applies to every constraint. Implementations override this to opt
		// out for specific ones.
		return true;
	}
}

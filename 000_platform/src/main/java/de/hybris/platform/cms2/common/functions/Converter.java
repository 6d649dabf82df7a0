package de.hybris.platform.cms2.common.functions;

/**
 * Converts a value of one type into another.
 *
 * @param <S>
 *           the type of the source
 * @param <T>
 *           the type of the result
 */
@FunctionalInterface
public interface Converter<S, T>
{
	T convert(S source);
}

package de.hybris.platform.webservices.util.objectgraphtransformer;

/**
 * Converts the value of one property between a model and its DTO (named by {@link GraphProperty}).
 *
 * @param <S>
 *           the type of the value given
 * @param <T>
 *           the type of the value returned
 */
public interface PropertyInterceptor<S, T>
{
	/**
	 * @param typeCode
	 *           the item type of the model
	 * @param qualifier
	 *           the attribute of the type that the property stands for
	 * @param value
	 *           the value to convert, not null
	 * @return the converted value
	 */
	T intercept(String typeCode, String qualifier, S value);
}

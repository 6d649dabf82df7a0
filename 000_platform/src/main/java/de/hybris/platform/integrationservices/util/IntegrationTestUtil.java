package de.hybris.platform.integrationservices.util;

import de.hybris.platform.core.Registry;
import de.hybris.platform.impex.jalo.ImpExException;
import de.hybris.platform.impex.jalo.Importer;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.type.TypeService;
import de.hybris.platform.util.CSVReader;

import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Collectors;


/**
 * What the integration tests do with the items of the started tenant: import an ImpEx script, find and remove the
 * items of a model class that match a condition.
 */
public final class IntegrationTestUtil
{
	private IntegrationTestUtil()
	{
		// static members only
	}

	/**
	 * Imports the lines as one ImpEx script (fields separated by ';').
	 *
	 * @throws ImpExException
	 *            if a line can't be imported
	 */
	public static void importImpEx(final String... lines) throws ImpExException
	{
		new Importer(new CSVReader(String.join("\n", lines) + "\n")).importAll();
	}

	/**
	 * @return any item of the model class (its type or a sub type) that matches the condition
	 */
	public static <T> Optional<T> findAny(final Class<T> modelClass, final Predicate<T> condition)
	{
		return findAll(modelClass).stream().filter(condition).findAny();
	}

	/**
	 * Removes the items of the model class (its type or a sub type) that match the condition.
	 */
	public static <T> void remove(final Class<T> modelClass, final Predicate<T> condition)
	{
		final List<T> matching = findAll(modelClass).stream().filter(condition).collect(Collectors.toList());
		((ModelService) Registry.getApplicationContext().getBean("modelService")).removeAll(matching);
	}

	private static <T> List<T> findAll(final Class<T> modelClass)
	{
		final String typeCode = ((TypeService) Registry.getApplicationContext().getBean("typeService"))
				.getComposedTypeForClass(modelClass).getCode();
		return ((FlexibleSearchService) Registry.getApplicationContext().getBean("flexibleSearchService"))
				.<T> search("SELECT {pk} FROM {" + typeCode + "}").getResult();
	}
}

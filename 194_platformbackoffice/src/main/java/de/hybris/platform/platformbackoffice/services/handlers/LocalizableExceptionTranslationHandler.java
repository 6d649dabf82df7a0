/*
 * Turns exceptions into user-facing text. canHandle walks the cause chain for a
 * LocalizableException that reports a localized message, and toString walks the same chain to the
 * first LocalizableException and returns its message. Message parameters pass through
 * localizeParam, which swaps items and enum values for labels from the injected LabelService.
 */
package de.hybris.platform.platformbackoffice.services.handlers;

import com.calvitro.cockpitng.labels.LabelService;
import com.calvitro.cockpitng.service.ExceptionTranslationHandler;

import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.i18n.exceptions.LocalizableException;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.stream.IntStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.zkoss.util.resource.Labels;

public class LocalizableExceptionTranslationHandler implements ExceptionTranslationHandler
{
	private static final Logger LOG = LoggerFactory.getLogger(LocalizableExceptionTranslationHandler.class);
	private static final String UNEXPECTED_ERROR_MESSAGE_KEY = "general.unexpected.failure";

	private final LabelService labelService;

	public LocalizableExceptionTranslationHandler(LabelService labelService)
	{
		this.labelService = labelService;
	}

	@Override
	public boolean canHandle(Throwable throwable)
	{
		// Only a LocalizableException with a localized message matches; otherwise the search
		// recurses into the cause, ending false at a throwable without one.
		if (throwable instanceof LocalizableException localizableException && localizableException.hasLocalizedMessage())
		{
			return true;
		}

		return throwable.getCause() != null && canHandle(throwable.getCause());
	}

	@Override
	public String toString(Throwable throwable)
	{
		// Stops at the first LocalizableException without checking hasLocalizedMessage; a chain
		// with none yields null.
		if (throwable instanceof LocalizableException localizableException)
		{
			return getLocalizedMessage(localizableException);
		}
		else
		{
			return throwable.getCause() == null ? null : toString(throwable.getCause());
		}
	}

	private String getLocalizedMessage(LocalizableException localizableException)
	{
		String localizedMessage = null;
		try
		{
			// The exception calls back localizeParam for each of its message parameters.
			localizedMessage = localizableException.getLocalizedMessage(this::localizeParam);
		}
		catch (RuntimeException e)
		{
			LOG.error(e.getMessage(), e);
		}
		// A null message and a caught runtime failure both fall back to the general unexpected
		// failure label.
		return localizedMessage != null ? localizedMessage : Labels.getLabel(UNEXPECTED_ERROR_MESSAGE_KEY);
	}

	protected Object localizeParam(Object parameter)
	{
		if (parameter == null)
		{
			return null;
		}
		else if (parameter instanceof ItemModel || parameter instanceof HybrisEnumValue)
		{
			return labelService.getObjectLabel(parameter);
		}
		else if (parameter instanceof Collection<?> collection)
		{
			// Collections come back as a List with each element localized recursively.
			return collection.stream().map(this::localizeParam).toList();
		}
		else if (parameter.getClass().isArray())
		{
			// Arrays of any component type come back as Object[], for example an int[] {1, 2}
			// becomes Object[] {1, 2}, since Array.get boxes primitives.
			return IntStream.range(0, Array.getLength(parameter)).mapToObj(i -> localizeParam(Array.get(parameter, i))).toArray();
		}

		return parameter;
	}
}

/*
 * Unit tests for the handler, with a mocked LabelService and a mocked BusinessException serving as
 * the LocalizableException under translation. They cover canHandle and toString on direct, nested
 * and plain exceptions, the fallback label when building the message throws, and localizeParam on
 * items, null, collections and arrays.
 */
package de.hybris.platform.platformbackoffice.services.handlers;

import static org.assertj.core.api.Java6Assertions.assertThat;
import static org.mockito.Mockito.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.when;

import com.calvitro.cockpitng.labels.LabelService;

import de.hybris.bootstrap.annotations.UnitTest;
import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.exceptions.BusinessException;

import java.util.List;
import java.util.function.UnaryOperator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mock;
import org.mockito.MockedStatic;
import org.mockito.junit.MockitoJUnitRunner;
import org.zkoss.util.resource.Labels;

@UnitTest
@RunWith(MockitoJUnitRunner.class)
public class LocalizableExceptionTranslationHandlerTest
{
	private static final String LOCALIZED_MESSAGE = "Localized message";

	@Mock
	private LabelService labelService;
	/**
	 * As a Mockito mock, its getCause returns null and unstubbed booleans return false, so each
	 * chain walk ends at it.
	 */
	@Mock
	private BusinessException localizableException;

	private LocalizableExceptionTranslationHandler handler;

	@Before
	public void setUp()
	{
		handler = new LocalizableExceptionTranslationHandler(labelService);
	}

	@Test
	public void shouldHandleLocalizableException()
	{
		when(localizableException.hasLocalizedMessage()).thenReturn(true);

		boolean result = handler.canHandle(localizableException);

		assertThat(result).isTrue();
	}

	@Test
	public void shouldHandleNestedLocalizableException()
	{
		when(localizableException.hasLocalizedMessage()).thenReturn(true);
		// Wrapping the mock as a cause means the handler reaches it only through the getCause
		// recursion.
		final Throwable exception = new Exception(localizableException);

		boolean result = handler.canHandle(exception);

		assertThat(result).isTrue();
	}

	@Test
	public void shouldNotHandleLocalizableExceptionWithoutLocalizedMessage()
	{
		when(localizableException.hasLocalizedMessage()).thenReturn(false);

		boolean result = handler.canHandle(localizableException);

		assertThat(result).isFalse();
	}

	@Test
	public void shouldNotHandleNonLocalizableException()
	{
		// A plain Exception has no cause, so the recursion ends at the first step with false.
		final Throwable exception = new Exception();

		boolean result = handler.canHandle(exception);

		assertThat(result).isFalse();
	}

	@Test
	public void shouldReturnLocalizedMessage()
	{
		// The matcher accepts whatever localizer function the handler passes, here its reference
		// to localizeParam.
		when(localizableException.getLocalizedMessage((UnaryOperator) any())).thenReturn(LOCALIZED_MESSAGE);

		String result = handler.toString(localizableException);

		assertThat(result).isEqualTo(LOCALIZED_MESSAGE);
	}

	@Test
	public void shouldReturnLocalizedMessageForNestedLocalizableException()
	{
		when(localizableException.getLocalizedMessage((UnaryOperator) any())).thenReturn(LOCALIZED_MESSAGE);
		final Throwable exception = new Exception(localizableException);

		String result = handler.toString(exception);

		assertThat(result).isEqualTo(LOCALIZED_MESSAGE);
	}

	@Test
	public void shouldReturnNullForNonLocalizableException()
	{
		// Neither a LocalizableException nor holding a cause, so toString has nowhere to recurse
		// and returns null.
		final Throwable exception = new Exception();

		String result = handler.toString(exception);

		assertThat(result).isNull();
	}

	@Test
	public void shouldReturnUnexpectedErrorWhenExceptionDuringLocalization()
	{
		// Labels.getLabel is static and needs a static mock; closing it in try-with-resources
		// keeps the stub from leaking into other tests.
		try (MockedStatic<Labels> labelsMockedStatic = mockStatic(Labels.class))
		{
			labelsMockedStatic.when(() -> Labels.getLabel("general.unexpected.failure")).thenReturn("Unexpected error");
			// The handler catches and logs this RuntimeException, then falls back to the label
			// stubbed above.
			when(localizableException.getLocalizedMessage((UnaryOperator) any())).thenThrow(new RuntimeException());

			String result = handler.toString(localizableException);

			assertThat(result).isEqualTo("Unexpected error");
		}

	}

	/**
	 * Label the mocked LabelService returns for items and enum values in the localizeParam tests
	 * below.
	 */
	private static final String LOCALIZED_OBJECT = "Localized object";

	@Test
	public void shouldLocalizeItemModelParam()
	{
		final ItemModel itemModel = mock(ItemModel.class);
		when(labelService.getObjectLabel(itemModel)).thenReturn(LOCALIZED_OBJECT);

		Object result = handler.localizeParam(itemModel);

		assertThat(result).isEqualTo(LOCALIZED_OBJECT);
	}

	@SuppressWarnings("squid:S2699")
	// Not run as a test.
	public void shouldLocalizeHybrisEnumParam()
	{
		final HybrisEnumValue enumValue = mock(HybrisEnumValue.class);
		when(labelService.getObjectLabel(enumValue)).thenReturn(LOCALIZED_OBJECT);

		Object result = handler.localizeParam(enumValue);

		assertThat(result).isEqualTo(LOCALIZED_OBJECT);
	}

	@Test
	public void shouldReturnNullWhenParameterForLocalizationIsNull()
	{
		// localizeParam is protected, reachable here because the test shares the handler's
		// package.
		Object result = handler.localizeParam(null);

		assertThat(result).isNull();
	}

	@Test
	public void shouldLocalizeCollectionElements()
	{
		final ItemModel itemModel = mock(ItemModel.class);
		when(labelService.getObjectLabel(itemModel)).thenReturn(LOCALIZED_OBJECT);

		final List<Object> list = List.of(itemModel);
		Object result = handler.localizeParam(list);

		// The result is a new List, compared with the expected one element by element.
		assertThat(result).isEqualTo(List.of(LOCALIZED_OBJECT));
	}

	@Test
	public void shouldLocalizeArrayElements()
	{
		final ItemModel itemModel = mock(ItemModel.class);
		when(labelService.getObjectLabel(itemModel)).thenReturn(LOCALIZED_OBJECT);

		final Object[] array = {itemModel};
		Object result = handler.localizeParam(array);

		// AssertJ compares arrays by content, so a fresh Object[] holding the same label matches.
		assertThat(result).isEqualTo(new Object[]{LOCALIZED_OBJECT});
	}
}

package de.hybris.platform.integrationbackoffice.widgets.modals.controllers;

import com.calvitro.cockpitng.annotations.SocketEvent;
import com.calvitro.cockpitng.annotations.ViewEvent;
import com.calvitro.cockpitng.util.DefaultWidgetController;

import de.hybris.platform.integrationbackoffice.widgets.modals.data.CreateIntegrationObjectClassModalData;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.IntegrationObjectClassPresentation;
import de.hybris.platform.servicelayer.event.events.AbstractEvent;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.type.filter.AssignableTypeFilter;
import org.springframework.util.ClassUtils;
import org.zkoss.zk.ui.WrongValueException;
import org.zkoss.zk.ui.select.annotation.WireVariable;
import org.zkoss.zul.Button;
import org.zkoss.zul.Combobox;
import org.zkoss.zul.Comboitem;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Window;


/**
 * The dialog that asks for the name and the root class of a new integration object of classes (or of a copy of the
 * edited one). The root classes are the platform's event classes, found once per session.
 */
public class CreateIntegrationObjectClassModalController extends DefaultWidgetController
{
	private static final long serialVersionUID = 1L;
	/** What the dialog is shown for: a new integration object. */
	public static final String CREATE = "create";
	/** What the dialog is shown for: a copy of the edited integration object. */
	public static final String CLONE = "clone";
	private static final String ROOT_PACKAGE = "de.hybris.platform";

	private Window createIntegrationObjectClassModal;
	private Textbox integrationObjectName;
	private Combobox rootClassComboBox;
	private Button createButton;
	private String purpose;
	@WireVariable
	private transient IntegrationObjectClassPresentation editorClassPresentation;
	@WireVariable
	private transient FlexibleSearchService flexibleSearchService;

	/**
	 * Shows the dialog for a new integration object (or a copy, when the data says {@value #CLONE}).
	 */
	@SocketEvent(socketId = "showModal")
	public void showModal(final String shownFor)
	{
		purpose = CLONE.equals(shownFor) ? CLONE : CREATE;
		if (editorClassPresentation.getAvailableRootClassesForClassModeling().isEmpty())
		{
			editorClassPresentation.setAvailableRootClassesForClassModeling(findRootClasses());
		}
		rootClassComboBox.getItems().clear();
		for (final Class<?> rootClass : editorClassPresentation.getAvailableRootClassesForClassModeling())
		{
			final Comboitem item = rootClassComboBox.appendItem(rootClass.getSimpleName());
			item.setDescription(rootClass.getName());
			item.setValue(rootClass);
		}
		integrationObjectName.setValue("");
		createButton.setLabel(getLabel("integrationbackoffice.classModeling.modal." + purpose));
		createIntegrationObjectClassModal.setVisible(true);
	}

	/**
	 * Sends the name and root class that the user gave to the editor, and closes the dialog; a name that is empty or
	 * names an integration object already is refused.
	 */
	@ViewEvent(componentID = "createButton", eventName = "onClick")
	public void createIntegrationObject()
	{
		final String name = StringUtils.trimToEmpty(integrationObjectName.getValue());
		if (name.isEmpty())
		{
			throw new WrongValueException(integrationObjectName, getLabel("integrationbackoffice.classModeling.modal.noName"));
		}
		if (!flexibleSearchService.search(new FlexibleSearchQuery("SELECT {pk} FROM {IntegrationObject} WHERE {code} = ?code",
				Map.of("code", name))).getResult().isEmpty())
		{
			throw new WrongValueException(integrationObjectName, getLabel("integrationbackoffice.classModeling.modal.nameTaken"));
		}
		final Comboitem rootClass = rootClassComboBox.getSelectedItem();
		final CreateIntegrationObjectClassModalData data = new CreateIntegrationObjectClassModalData(name,
				rootClass == null ? null : rootClass.getValue());
		createIntegrationObjectClassModal.setVisible(false);
		sendOutput(CLONE.equals(purpose) ? "cloneIntegrationObjectEvent" : "createIntegrationObjectClassEvent", data);
	}

	@ViewEvent(componentID = "cancelButton", eventName = "onClick")
	public void cancel()
	{
		createIntegrationObjectClassModal.setVisible(false);
	}

	/**
	 * @return the concrete public event classes of the platform, by simple name
	 */
	private static List<Class<?>> findRootClasses()
	{
		final ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false);
		scanner.addIncludeFilter(new AssignableTypeFilter(AbstractEvent.class));
		final List<Class<?>> classes = new ArrayList<>();
		for (final BeanDefinition candidate : scanner.findCandidateComponents(ROOT_PACKAGE))
		{
			final Class<?> type = ClassUtils.resolveClassName(candidate.getBeanClassName(), AbstractEvent.class.getClassLoader());
			if (Modifier.isPublic(type.getModifiers()))
			{
				classes.add(type);
			}
		}
		classes.sort(Comparator.comparing(Class::getSimpleName));
		return classes;
	}
}

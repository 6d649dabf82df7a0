package de.hybris.platform.cmscockpit.components.contentbrowser;

import de.hybris.platform.cmscockpit.wizard.page.MandatoryPage;
import de.hybris.platform.cockpit.model.editor.EditorHelper;
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.config.WizardConfiguration;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.session.UISession;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.TypeTools;
import de.hybris.platform.cockpit.wizards.WizardPage;
import de.hybris.platform.cockpit.wizards.exception.WizardConfirmationException;
import de.hybris.platform.cockpit.wizards.generic.GenericItemWizard;
import de.hybris.platform.cockpit.wizards.impl.DefaultPageController;
import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.core.model.type.CollectionTypeModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.core.model.type.TypeModel;
import de.hybris.platform.servicelayer.type.TypeService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.zkoss.spring.SpringUtil;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Toolbarbutton;


/**
 * What a content editor ({@link DefaultContentEditorRenderer}, whose configuration names the injector) puts beside the
 * editor of a property that refers to items: a button that opens the wizard creating a new referenced item for the
 * edited item ({@link #openCreateNewReferenceWizard}).
 */
public class CMSContentEditorInjector
{
	protected static final String WIZARD_CONFIG = "wizardConfig";
	protected static final String DEFAULT_WIZARD_FRAME = "/cockpit/wizards/defaultWizardFrame.zul";
	protected static final String CREATE_BUTTON_IMAGE = "/cmscockpit/images/add_btn.gif";

	/**
	 * Appends the create button of the property to the parent (id <code>create_&lt;qualifier&gt;</code>, dots as
	 * underscores); nothing for a property whose values are no items.
	 */
	public void injectCreateReferenceButton(final TypedObject item, final PropertyDescriptor propertyDescriptor,
			final HtmlBasedComponent parent)
	{
		final ObjectTemplate template = getReferencedTemplate(propertyDescriptor);
		if (template == null)
		{
			return;
		}
		final Toolbarbutton button = new Toolbarbutton("", CREATE_BUTTON_IMAGE);
		button.setId("create_" + propertyDescriptor.getQualifier().replace('.', '_'));
		button.setSclass("contentEditorCreateReference");
		button.setTooltiptext(Labels.getLabel("contenteditor.createreference", new Object[]
		{ template.getName() == null ? template.getCode() : template.getName() }));
		button.addEventListener(Events.ON_CLICK, new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				final UISession session = UISessionUtils.getCurrentSession();
				openCreateNewReferenceWizard(parent, template, item, propertyDescriptor, session.getUiConfigurationService()
						.getComponentConfiguration(template, WIZARD_CONFIG, WizardConfiguration.class));
			}
		});
		parent.appendChild(button);
	}

	/**
	 * Opens the wizard that creates an item of the template: a page of the properties that the wizard configuration
	 * shows (without one: the type's mandatory ones); done creates the item and adds it to the item's property (sets it,
	 * for a single reference).
	 *
	 * @param wizardConfiguration
	 *           the template's wizard configuration, null for none
	 */
	protected void openCreateNewReferenceWizard(final Component parent, final ObjectTemplate template, final TypedObject item,
			final PropertyDescriptor propertyDescriptor, final WizardConfiguration wizardConfiguration)
	{
		final GenericItemWizard wizard = new GenericItemWizard(parent, null)
		{
			@Override
			protected void onDone() throws WizardConfirmationException
			{
				super.onDone();
				addReference(item, propertyDescriptor, getItem());
			}
		};
		wizard.setTitle(Labels.getLabel("contenteditor.createreference", new Object[]
		{ template.getName() == null ? template.getCode() : template.getName() }));
		wizard.setComponentURI(DEFAULT_WIZARD_FRAME);
		wizard.setDefaultController(new DefaultPageController());
		final MandatoryPage page = new MandatoryPage(wizard.getTitle(), wizard);
		if (wizardConfiguration != null)
		{
			page.setDisplayedAttributes(new ArrayList<String>(wizardConfiguration.getQualifiers(true).keySet()));
		}
		wizard.setPages(Collections.<WizardPage> singletonList(page));
		wizard.initialize(template, Collections.<String, Object> emptyMap());
		wizard.show();
	}

	/**
	 * Stores the created item into the item's property: added to a collection, else as the value.
	 */
	protected void addReference(final TypedObject item, final PropertyDescriptor propertyDescriptor, final TypedObject created)
			throws WizardConfirmationException
	{
		final ObjectValueContainer container = TypeTools.createValueContainer(item, Collections.singleton(propertyDescriptor),
				Collections.<String> emptySet());
		final ObjectValueContainer.ObjectValueHolder holder = container.getValue(propertyDescriptor, null);
		final Object current = holder.getCurrentValue();
		if (current instanceof Collection)
		{
			final List<Object> values = new ArrayList<Object>((Collection<?>) current);
			values.add(created);
			holder.setLocalValue(values);
		}
		else
		{
			holder.setLocalValue(created);
		}
		try
		{
			EditorHelper.persistValues(item, container);
		}
		catch (final ValueHandlerException e)
		{
			throw new WizardConfirmationException(e);
		}
	}

	/**
	 * @return the template of the items that the property refers to (the element type of a collection), null for a
	 *         property of other values (atomic, enumeration)
	 */
	protected ObjectTemplate getReferencedTemplate(final PropertyDescriptor propertyDescriptor)
	{
		final TypeService typeService = (TypeService) SpringUtil.getBean("typeService");
		final String qualifier = propertyDescriptor.getQualifier();
		final int dot = qualifier.lastIndexOf('.');
		final AttributeDescriptorModel attribute = typeService.getAttributeDescriptor(qualifier.substring(0, dot),
				qualifier.substring(dot + 1));
		TypeModel valueType = attribute.getAttributeType();
		if (valueType instanceof CollectionTypeModel)
		{
			valueType = ((CollectionTypeModel) valueType).getElementType();
		}
		if (!(valueType instanceof ComposedTypeModel) || typeService.isAssignableFrom("EnumerationValue", valueType.getCode()))
		{
			return null;
		}
		return UISessionUtils.getCurrentSession().getTypeService().getObjectTemplate(valueType.getCode());
	}
}

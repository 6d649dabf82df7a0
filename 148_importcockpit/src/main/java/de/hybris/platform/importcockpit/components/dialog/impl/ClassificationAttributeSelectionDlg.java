/*
 * A modal OK/Cancel dialog that lets the user pick a classification class and then one of that
 * class's declared attributes, while hiding whatever an exclusion map lists. createWindow builds
 * the dialog from a ZUL template, stores the system version and the exclusion map, and then calls
 * initialize, which adds two comboboxes above the template content. Choosing a class reloads the
 * attribute combobox with that class's remaining attributes and clears any earlier attribute
 * choice. Choosing an attribute enables OK. Callers read the chosen pair through the two getters
 * afterwards, and a cancel resets both to null.
 */
package de.hybris.platform.importcockpit.components.dialog.impl;

import de.hybris.platform.catalog.model.classification.ClassificationAttributeModel;
import de.hybris.platform.catalog.model.classification.ClassificationClassModel;
import de.hybris.platform.catalog.model.classification.ClassificationSystemVersionModel;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.importcockpit.services.classification.ImportCockpitClassificationService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;
import org.zkoss.spring.SpringUtil;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Button;
import org.zkoss.zul.Combobox;
import org.zkoss.zul.Comboitem;
import org.zkoss.zul.ComboitemRenderer;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;
import org.zkoss.zul.ListModel;
import org.zkoss.zul.ListModelList;
import org.zkoss.zul.impl.MessageboxDlg;

public class ClassificationAttributeSelectionDlg extends MessageboxDlg implements EventListener
{
	private static final String TEMPL = "/importcockpit/classificationAttributeSelectionDlg.zul";
	private static final String BTN_OK_ID = "btn1";

	private ImportCockpitClassificationService icClassificationService;

	/**
	 * @return the icClassificationService
	 */
	protected ImportCockpitClassificationService getIcClassificationService()
	{
		// When no service was injected through the setter, the Spring bean is looked up by name on
		// first use and then kept in the field.
		if (icClassificationService == null)
		{
			icClassificationService = (ImportCockpitClassificationService) SpringUtil.getBean("importCockpitClassificationService");
		}
		return icClassificationService;
	}

	/**
	 * @param icClassificationService
	 *           the icClassificationService to set
	 */
	@Required
	public void setIcClassificationService(final ImportCockpitClassificationService icClassificationService)
	{
		this.icClassificationService = icClassificationService;
	}

	private ClassificationSystemVersionModel classSystemVersion;
	/**
	 * Maps a class to those of its attributes that must not be offered. Both filterClasses and
	 * filterAttributes read it, and null means nothing is excluded.
	 */
	private Map<ClassificationClassModel, List<ClassificationAttributeModel>> attributesToExclude;

	/**
	 * The current selection, filled only by the combobox select listeners. Both fields stay null
	 * until the user picks, and onEvent clears both on cancel.
	 */
	private ClassificationClassModel classificationClass;
	private ClassificationAttributeModel classificationAttribute;

	private Combobox classSelector;
	private Combobox attributeSelector;

	public static ClassificationAttributeSelectionDlg createWindow(final ClassificationSystemVersionModel classSystemVersion,
			final Map<ClassificationClassModel, List<ClassificationAttributeModel>> attributesToExclude)
	{
		// Parameters read by the message box template. A buttons value of 3 combines OK (1) and
		// CANCEL (2), so both buttons are shown.
		final Map params = new HashMap();
		params.put("message", null);
		params.put("title", Labels.getLabel("importcockpit.attributeselection.dialog.title"));
		params.put("icon", null);
		params.put("buttons", Integer.valueOf(3));
		params.put("OK", Integer.valueOf(1));
		params.put("CANCEL", Integer.valueOf(2));
		final ClassificationAttributeSelectionDlg dlg = (ClassificationAttributeSelectionDlg) Executions.createComponents(
				"/importcockpit/classificationAttributeSelectionDlg.zul", null, params);
		// The version and the exclusion map must be set before initialize, because initialize
		// builds the class combobox model from them.
		dlg.setClassificationSystemVersion(classSystemVersion);
		dlg.setFilterOutAttributes(attributesToExclude);
		dlg.setButtons(3);
		// The dialog listens to its own button events, which is how onEvent receives onCancel.
		dlg.setEventListener(dlg);
		// Focus starts on the button with value 2, the CANCEL button.
		dlg.setFocus(2);
		dlg.initialize();
		return dlg;
	}

	protected void enableOKButton(final boolean enable)
	{
		// Looks up the OK button by its id in the template. If no such component exists, the call
		// does nothing.
		final Button btn = (Button) this.getFellowIfAny(BTN_OK_ID);
		if (btn != null)
		{
			btn.setDisabled(!enable);
		}
	}

	/**
	 * Both selectors go into one container inserted before the template's first child, so they
	 * appear above the template content. OK starts disabled and the attribute combobox starts
	 * locked, so nothing can be confirmed until both a class and an attribute are picked.
	 */
	protected void initialize()
	{
		final Div container = new Div();
		UITools.modifySClass(container, "classAttributeSelectionComponent", true);
		this.addClassSelector(container);
		this.addAttributeSelector(container);
		this.insertBefore(container, this.getFirstChild());
		this.enableOKButton(false);
		this.attributeSelector.setDisabled(true);
	}

	protected void setClassificationSystemVersion(final ClassificationSystemVersionModel classSystemVersion)
	{
		this.classSystemVersion = classSystemVersion;
	}

	protected void setFilterOutAttributes(
			final Map<ClassificationClassModel, List<ClassificationAttributeModel>> attributesToExclude)
	{
		this.attributesToExclude = attributesToExclude;
	}


	public ClassificationClassModel getClassificationClass()
	{
		return classificationClass;
	}

	public ClassificationAttributeModel getClassificationAttribute()
	{
		return classificationAttribute;
	}

	@Override
	public void onEvent(final Event event) throws Exception
	{

		// Only cancel needs handling here: clearing both fields makes the getters return null
		// after a cancel. On OK the fields keep what the select listeners stored.
		if ("onCancel".equals(event.getName()))
		{
			classificationClass = null;
			classificationAttribute = null;
		}
	}

	protected void addClassSelector(final Component container)
	{
		final Div classContainer = new Div();
		classContainer.setParent(container);
		UITools.modifySClass(classContainer, "classSelectorContainer", true);

		final Label lblClass = new Label(Labels.getLabel("importcockpit.attributeselection.dialog.classselectionpage.class"));
		lblClass.setParent(classContainer);
		UITools.modifySClass(lblClass, "classSelectorLabel", true);

		classSelector = new Combobox();
		classSelector.setParent(classContainer);
		UITools.modifySClass(classSelector, "classSelector", true);

		final Label lblClassDescription = new Label(
				Labels.getLabel("importcockpit.attributeselection.dialog.classselectionpage.classdescription"));
		lblClassDescription.setParent(classContainer);
		UITools.modifySClass(lblClassDescription, "classSelectorDescription", true);


		classSelector.setAutocomplete(true);
		classSelector.setAutodrop(true);
		// Each item keeps its model object as a component attribute, which the onSelect listener
		// reads back. Data of any other type leaves the item without a label or an attribute.
		this.classSelector.setItemRenderer(new ComboitemRenderer()
		{
			@Override
			public void render(final Comboitem item, final Object data) throws Exception
			{
				if (data instanceof ClassificationClassModel)
				{
					final ClassificationClassModel classificationClass = (ClassificationClassModel) data;
					item.setLabel(classificationClass.getName());
					item.setAttribute("classification_classselector_entry", classificationClass);
				}
			}
		});
		// Built from classSystemVersion and attributesToExclude, so both must already be set when
		// this runs.
		classSelector.setModel(this.getClassificationClassList());
		classSelector.addEventListener("onSelect", new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				// Reads back the object the renderer stored. Changing the class replaces the
				// attribute list, clears the previous attribute and disables OK again, so an
				// attribute from the old class can't be confirmed.
				classificationClass = (ClassificationClassModel) classSelector.getSelectedItem().getAttribute(
						"classification_classselector_entry");
				attributeSelector.setModel(getClassificationAttributeList());
				attributeSelector.setSelectedIndex(-1);
				classificationAttribute = null;
				enableOKButton(false);
				attributeSelector.setDisabled(false);
			}
		});



	}

	protected void addAttributeSelector(final Component container)
	{
		final Div attributeContainer = new Div();
		attributeContainer.setParent(container);
		UITools.modifySClass(attributeContainer, "attributeSelectorContainer", true);

		final Label lblAttribute = new Label(Labels.getLabel("importcockpit.attributeselection.dialog.attributeselectionpage.attribute"));
		lblAttribute.setParent(attributeContainer);
		UITools.modifySClass(lblAttribute, "attributeSelectorLabel", true);

		attributeSelector = new Combobox();
		attributeSelector.setParent(attributeContainer);
		UITools.modifySClass(attributeSelector, "attributeSelector", true);

		final Label lblAttributeDescription = new Label(
				Labels.getLabel("importcockpit.attributeselection.dialog.attributeselectionpage.attributedescription"));
		lblAttributeDescription.setParent(attributeContainer);
		UITools.modifySClass(lblAttributeDescription, "attributeSelectorDescription", true);

		attributeSelector.setAutocomplete(true);
		attributeSelector.setAutodrop(true);
		this.attributeSelector.setItemRenderer(new ComboitemRenderer()
		{
			@Override
			public void render(final Comboitem item, final Object data) throws Exception
			{
				if (data instanceof ClassificationAttributeModel)
				{
					final ClassificationAttributeModel classificationAttribute = (ClassificationAttributeModel) data;
					item.setLabel(classificationAttribute.getName());
					item.setAttribute("classification_attributeselector_entry", classificationAttribute);
				}
			}
		});
		// No class is chosen yet at this point, so getClassificationAttributeList returns null and
		// the combobox starts without a model.
		attributeSelector.setModel(this.getClassificationAttributeList());
		attributeSelector.addEventListener("onSelect", new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				// Only a real attribute selection enables OK, after a class has been chosen.
				classificationAttribute = (ClassificationAttributeModel) attributeSelector.getSelectedItem().getAttribute(
						"classification_attributeselector_entry");
				enableOKButton(true);
			}
		});
	}

	protected ListModel getClassificationClassList()
	{
		final List<ClassificationClassModel> classificationClasses = getIcClassificationService().findClassificationClasses(
				classSystemVersion);

		return new ListModelList(filterClasses(classificationClasses), true);
	}

	/**
	 * Keeps a class only if it declares at least one attribute and its exclusion entry does not
	 * cover as many attributes as it declares. For example, a class declaring 3 attributes with 3
	 * excluded entries is dropped, and with 2 excluded entries it stays. Only the counts are
	 * compared, not which attributes are listed.
	 */
	protected List<ClassificationClassModel> filterClasses(final List<ClassificationClassModel> classificationClasses)
	{
		final List<ClassificationClassModel> filteredClasses = new ArrayList<ClassificationClassModel>();

		for (final ClassificationClassModel cls : classificationClasses)
		{
			if (cls.getDeclaredClassificationAttributes().size() != 0
					&& (attributesToExclude == null
							|| !attributesToExclude.containsKey(cls)
							|| cls.getDeclaredClassificationAttributes().size() != attributesToExclude.get(cls).size()))
			{
				filteredClasses.add(cls);
			}
		}
		return filteredClasses;
	}

	/**
	 * Returns null when no class is selected, which leaves the attribute combobox without a model.
	 */
	protected ListModel getClassificationAttributeList()
	{
		if (classificationClass != null)
		{
			final List<ClassificationAttributeModel> classificationAttributes = classificationClass
					.getDeclaredClassificationAttributes();
			return new ListModelList(filterAttributes(classificationClass, classificationAttributes), true);
		}
		else
		{
			return null;
		}
	}

	/**
	 * Drops each attribute that the exclusion map lists for this class. With no map, or no entry
	 * for the class, every declared attribute is kept in its declared order.
	 */
	protected List<ClassificationAttributeModel> filterAttributes(final ClassificationClassModel classificationClass,
			final List<ClassificationAttributeModel> classificationAttributes)
	{
		final List<ClassificationAttributeModel> filteredAttributes = new ArrayList<ClassificationAttributeModel>();
		for (final ClassificationAttributeModel attribute : classificationAttributes)
		{
			if (attributesToExclude == null
					|| !attributesToExclude.containsKey(classificationClass)
					|| !attributesToExclude.get(classificationClass).contains(attribute))
			{
				filteredAttributes.add(attribute);
			}
		}
		return filteredAttributes;
	}

}

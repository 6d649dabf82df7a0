/*
 * Offers every locale the JVM reports as a read-only drop-down and writes the chosen code straight
 * into the cron job open in the editor area. A code is the language, plus an underscore and the
 * country when a country exists. The codes are gathered in a TreeMap, so the list is sorted by
 * code, and the item whose code equals the initial value is preselected. A change saves the cron
 * job at once, and the editor listener is never called.
 */
package de.hybris.platform.importcockpit.model.editor.impl;

import de.hybris.platform.cockpit.model.editor.EditorListener;
import de.hybris.platform.cockpit.model.editor.impl.AbstractUIEditor;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.importcockpit.model.ImportCockpitCronJobModel;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang.StringUtils;
import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Combobox;
import org.zkoss.zul.Comboitem;
import org.zkoss.zul.Div;

public class LocaleUIEditor extends AbstractUIEditor
{

	private ImportCockpitCronJobModel cronJobModel;
	private final ModelService modelService;

	public LocaleUIEditor()
	{
		this.modelService = UISessionUtils.getCurrentSession().getModelService();
	}

	@Override
	public HtmlBasedComponent createViewComponent(final Object initialValue, final Map<String, ? extends Object> parameters,
			final EditorListener listener)
	{
		final Div editorView = new Div();
		final Combobox box = new Combobox();

		// The editor area's current object must be an ImportCockpitCronJobModel, or this cast
		// fails.
		this.cronJobModel = (ImportCockpitCronJobModel) UISessionUtils.getCurrentSession().getCurrentPerspective().getEditorArea()
				.getCurrentObject().getObject();

		final Locale[] locales = Locale.getAvailableLocales();
		final Map map = new TreeMap();

		for (int i = 0; i < locales.length; i++)
		{

			final StringBuilder displayText = new StringBuilder();
			final StringBuilder countryText = new StringBuilder();

			countryText.append(locales[i].getLanguage());
			if (!StringUtils.isEmpty(locales[i].getCountry()))
			{
				countryText.append("_");
				countryText.append(locales[i].getCountry());
			}

			displayText.append(countryText.toString());
			displayText.append(" - ");
			displayText.append(locales[i].getDisplayLanguage());
			if (!StringUtils.isEmpty(locales[i].getDisplayCountry()))
			{
				displayText.append(" (");
				displayText.append(locales[i].getDisplayCountry());
				displayText.append(")");
			}

			// Locales that differ only by variant give the same key, so the later one overwrites
			// the earlier and each code appears once. For example, language en and country US give
			// the key en_US and, under an English default locale, the label en_US - English
			// (United States).
			map.put(countryText.toString(), displayText.toString());
		}

		final ArrayList sortedList = new ArrayList(map.keySet());

		for (int i = 0; i < sortedList.size(); i++)
		{
			final Comboitem item = new Comboitem();
			item.setLabel(String.valueOf(map.get(sortedList.get(i))));
			item.setValue(String.valueOf(sortedList.get(i)));
			box.appendChild(item);
			// The initial value must be the code string itself, such as en_US, to be selected;
			// otherwise nothing is preselected.
			if (initialValue != null && initialValue.equals(sortedList.get(i)))
			{
				box.setSelectedItem(item);
			}
		}

		box.setReadonly(true);
		box.addEventListener("onChange", new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				// Every change is saved straight to the cron job rather than passed on through the
				// editor listener.
				LocaleUIEditor.this.cronJobModel.setLocale(box.getSelectedItem().getValue().toString());
				LocaleUIEditor.this.modelService.save(LocaleUIEditor.this.cronJobModel);
			}
		});

		editorView.appendChild(box);

		return editorView;
	}


	@Override
	public String getEditorType()
	{
		return "TEXT";
	}

	@Override
	public boolean isInline()
	{
		return false;
	}

}

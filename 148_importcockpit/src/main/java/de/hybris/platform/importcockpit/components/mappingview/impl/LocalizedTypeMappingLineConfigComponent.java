package de.hybris.platform.importcockpit.components.mappingview.impl;

import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.importcockpit.components.mappingview.MappingListViewComponent;
import de.hybris.platform.importcockpit.events.impl.TargetAttributeDroppedEvent;
import de.hybris.platform.importcockpit.model.mappingview.MappingModel;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.MappingLineModel;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.impl.AtomicTypeMapping;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.impl.LocalizedTypeMapping;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang.LocaleUtils;
import org.zkoss.util.resource.Labels;
import org.zkoss.zul.Checkbox;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;


/**
 * The body of the languages dialog of a localized line: a check box for each active language of the system and the line's
 * language (checked). {@link #updateModel()} adds a line of the localized attribute for each checked language that the
 * mapping doesn't map yet, and shows the mapping anew with the first one focused.
 */
public class LocalizedTypeMappingLineConfigComponent extends Div
{
	private final MappingLineModel line;
	private final MappingListViewComponent mappingListView;
	private final List<Checkbox> languages = new ArrayList<Checkbox>();

	public LocalizedTypeMappingLineConfigComponent(final LocalizedTypeMapping line, final MappingListViewComponent mappingListView)
	{
		this((MappingLineModel) line, mappingListView);
	}

	protected LocalizedTypeMappingLineConfigComponent(final MappingLineModel line, final MappingListViewComponent mappingListView)
	{
		this.line = line;
		this.mappingListView = mappingListView;
		setSclass("mappingLanguagesConfig");
		appendChild(new Label(Labels.getLabel("importcockpit.mapping.configurelanguages.message", new Object[]
		{ line.getAttributeCode() })));
		final Set<String> isos = new TreeSet<String>(UISessionUtils.getCurrentSession().getSystemService()
				.getAvailableLanguageIsos());
		if (line.getLocale() != null)
		{
			isos.add(line.getLocale().toString());
		}
		for (final String iso : isos)
		{
			final Checkbox checkbox = new Checkbox(iso);
			checkbox.setSclass("mappingLanguage");
			checkbox.setValue(iso);
			checkbox.setChecked(LocaleUtils.toLocale(iso).equals(line.getLocale()));
			languages.add(checkbox);
			final Div row = new Div();
			row.appendChild(checkbox);
			appendChild(row);
		}
	}

	/**
	 * Adds a line of the attribute for each checked language that has none in the mapping.
	 */
	public void updateModel()
	{
		final MappingModel mapping = mappingListView.getMapping();
		MappingLineModel first = null;
		for (final Checkbox checkbox : languages)
		{
			final Locale locale = LocaleUtils.toLocale(checkbox.getValue());
			if (checkbox.isChecked() && !isMapped(mapping, locale))
			{
				final MappingLineModel added = createLine(locale);
				mapping.addEntry(added);
				first = first == null ? added : first;
			}
		}
		if (first != null)
		{
			mappingListView.saveOpen(null);
			mappingListView.changeFocusedMappingLine(null, first);
			mappingListView.getModel().fireEvent(new TargetAttributeDroppedEvent(mappingListView));
		}
	}

	/**
	 * @return the line of the attribute in the language
	 */
	protected MappingLineModel createLine(final Locale locale)
	{
		return new AtomicTypeMapping(line.getPropDescriptorQualifier(), locale);
	}

	private boolean isMapped(final MappingModel mapping, final Locale locale)
	{
		for (final MappingLineModel entry : mapping.getEntries())
		{
			if (line.getPropDescriptorQualifier().equals(entry.getPropDescriptorQualifier()) && locale.equals(entry.getLocale()))
			{
				return true;
			}
		}
		return false;
	}
}

/*
 * Edits a string attribute separately for each available language, keeping one Textbox per
 * language in the editors map, built in the constructor. The visible component shows the current
 * language's textbox beside an image. Clicking the image opens a popup with the textboxes of the
 * other languages. getAllValues and loadAllValues read and write all languages through the map.
 * getValue and setValue touch only the textbox of the language the system service reports as
 * current at call time. Because the textboxes are built once, building the component moves these
 * same instances into new parents.
 */
package de.hybris.platform.fenleno.view.table;

import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.util.localization.Localization;
import de.hybris.platform.printcockpit.view.table.AttributeConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.validator.GenericValidator;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Button;
import org.zkoss.zul.Hbox;
import org.zkoss.zul.Image;
import org.zkoss.zul.Label;
import org.zkoss.zul.Popup;
import org.zkoss.zul.Textbox;

@SuppressWarnings(
{ "unchecked", "rawtypes" })
public class LocalizedStringAttributeEditor extends StringAttributeEditor
{

	// Attribute key under which each textbox stores its own language.
	protected static final String EDITOR_LANGUAGE = "editorLanguage";

	protected Map<LanguageModel, Textbox> editors = new HashMap<>();

	// Set on the first call of getCurrentLanguage; this class does not refresh it afterwards.
	protected LanguageModel currentLanguage = null;

	protected List<LanguageModel> languages = null;

	public LocalizedStringAttributeEditor(final AttributeConfiguration attrConfig, final boolean multiline)
	{
		super(attrConfig, multiline);
		// Runs after super has stored multiline, which createTextbox reads. Because getLanguages
		// is final, this call cannot reach a subclass override.
		for (final LanguageModel language : getLanguages())
		{
			editors.put(language, createTextbox(language, null));
		}
	}

	private Popup createCellTextLocalizedPopup()
	{
		final Popup popup = new Popup();
		popup.setWidth("240px");
		for (final Map.Entry<LanguageModel, Textbox> editorEntry : editors.entrySet())
		{
			// The current language is skipped because its textbox sits in the main box. The other
			// languages appear in HashMap iteration order, not in the order of the languages list.
			if (!getCurrentLanguage().equals(editorEntry.getKey()))
			{
				final Label langLabel = new Label();
				// Uses the ISO code when the language name is null or blank.
				final String langName = GenericValidator.isBlankOrNull(editorEntry.getKey().getName()) ? editorEntry.getKey()
						.getIsocode() : editorEntry.getKey().getName();
				langLabel.setValue(langName);
				langLabel.setParent(popup);
				editorEntry.getValue().setParent(popup);
			}
		}

		final Button closeButton = new Button();
		closeButton.setStyle("display: block;");
		closeButton.setLabel(Localization.getLocalizedString("close"));
		closeButton.setParent(popup);
		closeButton.addEventListener("onClick", new EventListener()
		{

			@Override
			public void onEvent(final Event event) throws Exception // NOSONAR
			{
				// Closes the popup that holds the clicked button.
				final Button button = (Button) event.getTarget();
				((Popup) button.getParent()).close();
			}
		});

		return popup;
	}

	@Override
	public Component createEditorComponent()
	{
		final Hbox box = new Hbox();

		// The current language must be one of the available languages; otherwise get returns null
		// and this line throws a NullPointerException.
		editors.get(getCurrentLanguage()).setParent(box);

		final Image langButtonImage = createLangButtonImage();
		langButtonImage.setParent(box);

		final Popup popup = createCellTextLocalizedPopup();
		langButtonImage.setPopup(popup);
		popup.setParent(box);

		return box;
	}

	private Image createLangButtonImage()
	{
		final Image langButtonImage = new Image();
		langButtonImage.setSrc("/fenleno/images/button_language.gif");
		return langButtonImage;
	}

	private Textbox createTextbox(final LanguageModel language, final String value)
	{
		final Textbox editor = new Textbox();

		if (multiline)
		{
			editor.setMultiline(true);
			editor.setRows(5);
			editor.setCols(37);
		}
		else
		{
			editor.setMultiline(false);
		}
		editor.setValue(value);
		if (!attrConfig.writable())
		{
			editor.setReadonly(true);
		}
		editor.setAttribute(EDITOR_LANGUAGE, language);

		addAttributeValueChangedListener(editor);
		return editor;
	}

	public Map<LanguageModel, String> getAllValues()
	{
		// Builds a new map with one entry per textbox, holding its current text.
		final Map<LanguageModel, String> texts = new HashMap<>();
		for (final Map.Entry<LanguageModel, Textbox> editor : editors.entrySet())
		{
			final LanguageModel lang = editor.getKey();
			texts.put(lang, editor.getValue().getValue());
		}
		return texts;
	}

	public LanguageModel getCurrentLanguage()
	{
		if (currentLanguage == null)
		{
			currentLanguage = TableUITools.getSystemService().getCurrentLanguage();
		}
		return currentLanguage;
	}

	public Map<LanguageModel, Textbox> getEditors()
	{
		return editors;
	}

	public final List<LanguageModel> getLanguages()
	{
		if (languages == null)
		{
			// Copies the available languages once, so later changes in the service are not seen
			// here.
			languages = new ArrayList<>(TableUITools.getSystemService().getAvailableLanguages());
		}
		return languages;
	}

	@Override
	public Object getValue()
	{
		// Reads the current language from the system service on each call instead of using the
		// cached currentLanguage. A language without a textbox gives null.
		final Textbox textbox = editors.get(TableUITools.getSystemService().getCurrentLanguage());
		return textbox != null ? textbox.getValue() : null;
	}

	public void loadAllValues(final Map<LanguageModel, String> values)
	{
		for (final Map.Entry<LanguageModel, Textbox> editor : editors.entrySet())
		{
			final LanguageModel lang = editor.getKey();
			// Languages missing from the values map are given null.
			editor.getValue().setValue(values.get(lang));
		}
	}

	public void setEditors(final Map<LanguageModel, Textbox> editors)
	{
		this.editors = editors;
	}

	@Override
	public void setValue(final Object value)
	{
		// Values that are not Strings, including null, are ignored.
		if (value instanceof String)
		{
			final Textbox textbox = editors.get(TableUITools.getSystemService().getCurrentLanguage());
			if (textbox != null)
			{
				textbox.setValue((String) value);
			}
		}
	}

}

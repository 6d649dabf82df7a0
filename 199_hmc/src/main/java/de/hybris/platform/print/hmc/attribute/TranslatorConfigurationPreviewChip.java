/*
 * A custom chip that previews how a Comet configuration's translator renders test input. It holds
 * two lazily built text areas, an editable one for input and a read-only one for output, both
 * sized from the chip's attribute map. On a "generate" event it builds a Translator from the
 * enclosing item's translator configuration and renders the input text. The result is stored in
 * renderedOutput, which getRenderedOutput copies into the output area each time it is asked. The
 * same enclosing item also decides isConfigured.
 */
package de.hybris.platform.print.hmc.attribute;

import de.hybris.platform.commons.translator.RenderersFactory;
import de.hybris.platform.commons.translator.RenderersFactoryFromDB;
import de.hybris.platform.commons.translator.Translator;
import de.hybris.platform.commons.translator.TranslatorConfiguration;
import de.hybris.platform.commons.translator.nodes.AbstractNode;
import de.hybris.platform.hmc.CustomChip;
import de.hybris.platform.hmc.ItemChip;
import de.hybris.platform.hmc.attribute.AbstractAttributeEditorChip;
import de.hybris.platform.hmc.attribute.TextAreaEditorChip;
import de.hybris.platform.hmc.attribute.TextAreaLayoutChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.print.jalo.CometConfiguration;
import de.hybris.platform.print.util.translator.EscapingIndesignPrerenderer;

import java.text.ParseException;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Chip class for {@link TranslatorConfiguration} type test preview
 * 
 */
public class TranslatorConfigurationPreviewChip extends CustomChip 
{

	/**
	 * Default rows number
	 */
	private static final Integer DEFAULT_ROWS_NUMBER = Integer.valueOf("40");
	
	/**
	 * Default columns number
	 */
	private static final Integer DEFAULT_COLS_NUMBER = Integer.valueOf("80");
	
	/**
	 * default component width
	 */
	private static final Integer DEFAULT_WIDTH = Integer.valueOf("450");
	
	/**
	 * Events map key for rendering the preview.
	 */
	public static final String GENERATE = "generate";

	public TranslatorConfigurationPreviewChip(DisplayState displayState, Chip parent, Map attributes, String jspURI) 
	{
		super(displayState, parent, attributes, jspURI);
	}

	/**
	 * Set editor parameter from attributes map
	 * 
	 * @param editor editor instance
	 * 
	 * @return the editor passed by parameter with its parameters set
	 */
	private TextAreaLayoutChip setParamsFromMap(final TextAreaLayoutChip editor)
	{
		// set rows number
		if(getAttributes().containsKey("rows"))
		{
			// Only keys present in the map are applied; an absent key leaves the editor's own
			// setting. A non-numeric value falls back to the default, for example rows "abc" gives
			// 40.
			try
			{
				editor.setRows(Integer.valueOf(getAttributes().get("rows").toString()));
			}
			catch (final NumberFormatException e)
			{
				editor.setRows(DEFAULT_ROWS_NUMBER);
			}
		}
		
		// set columns number
		if(getAttributes().containsKey("cols"))
		{
			try
			{
				editor.setCols(Integer.valueOf(getAttributes().get("cols").toString()));
			}
			catch (final NumberFormatException e)
			{
				editor.setCols(DEFAULT_COLS_NUMBER);
			}
		}
		
		// set editor component's width
		if(getAttributes().containsKey("width"))
		{
			try
			{
				// Width goes through parseInt to an int, whereas rows and cols are passed as
				// Integer; the fallback is 450.
				editor.setWidth(Integer.parseInt(getAttributes().get("width").toString()));
			}
			catch (final NumberFormatException e)
			{
				editor.setWidth(DEFAULT_WIDTH);
			}
		}
		return editor;
	}

	// =============================================== INPUT (raw data)

	private TextAreaLayoutChip rawEditor = null;

	/**
	 * @return an editable editor for the raw input data
	 */
	private TextAreaLayoutChip getInputTextArea()
	{
		// Built once per chip and returned on every later call, so the typed value stays with this
		// instance.
		if (rawEditor == null)
		{
			rawEditor = new TextAreaEditorWithErrorsChip(this.getDisplayState(), this);
			setParamsFromMap(rawEditor);
			rawEditor.setEditable(true);
			((TextAreaEditorChip) rawEditor).setExpanded(false);
			((TextAreaEditorChip) rawEditor).setWrapping(true);			
		}
		
		return rawEditor;
	}
	
	/**
	 * Public overrides that only delegate to the superclass, so processEvents can flag an error on
	 * the input editor through a cast.
	 */
	class TextAreaEditorWithErrorsChip extends TextAreaEditorChip
	{		
		public TextAreaEditorWithErrorsChip(final DisplayState displayState, final Chip parent)
		{
			super(displayState, parent);
		}

		@Override
		public void clearError() { super.clearError(); }

		@Override
		public void setError(final Exception exc, final Object wrongValue) { super.setError(exc,wrongValue); }		
	}

	// =============================================== OUTPUT (rendered data)

	private TextAreaLayoutChip outputGenEditor = null;
	
	/**
	 * @return a non editable editor to display generated output data
	 */
	private TextAreaLayoutChip getOutputTextArea() 
	{
		if (outputGenEditor == null)
		{
			outputGenEditor = new TextAreaEditorWithErrorsChip(this.getDisplayState(), this);
			setParamsFromMap(outputGenEditor);
			// Read-only, because its value is overwritten from renderedOutput on each
			// getRenderedOutput call.
			outputGenEditor.setEditable(false);			
			((TextAreaEditorChip) outputGenEditor).setExpanded(false);
			((TextAreaEditorChip) outputGenEditor).setWrapping(true);
		}
		return outputGenEditor;
	}

	/**
	 * path to template
	 */
	@Override
	public String getJSPURI()
	{
		return "/ext/print/translatorPreviewChip.jsp";
	}
	
	/**
	 * Process defined events 
	 * 
	 * @param events events map
	 */
	@Override
	public void processEvents(final Map events)
	{
		if (events.containsKey(GENERATE))	
		{	
			// An empty input is marked with a localized ParseException at offset 0. Rendering
			// still runs afterwards, with a null input.
			if(getRenderedInput().getValue()==null)
			{
				((TextAreaEditorWithErrorsChip)getRenderedInput()).setError(new ParseException(getLocalizedString("testconfiguration.empty.input"), 0), "");
			}
			
			final Translator translator = getTranslatorForCurrentConfig();
			// A fresh translator is built on each event, so changes to the configuration show in
			// the next preview. A null translator yields "".
			this.renderedOutput= renderOutput(translator, getRenderedInput().getValue()==null?null:getRenderedInput().getValue().toString());			
		}
	}	


	private String renderOutput(final Translator translator, final String input)
	{
		if(translator !=null)
		{
			// The input is parsed into a node tree, prepared and then rendered back to text.
			final AbstractNode mainNode = translator.prepareNode(translator.createNodesTree(input));
			return translator.renderTextFromNode(mainNode);
		}
		else
		{
			return "";	
		}
	}

	
	
	private ItemChip getItemChip()
    {
        // Walks up the parent chain to the nearest ItemChip. It throws NoSuchElementException when
        // there is none, so it never returns null.
        Chip c = this.getParent();
        while (c != null)
        {
            if (c instanceof ItemChip)
            {
                return(ItemChip) c;
            }
            c = c.getParent();
        }
        throw new NoSuchElementException("No ItemChip found as parent of TranslatorConfigurationPreviewChip");
    }

	
	
	
	/**
	 * Last generated output; "" until the first "generate" event.
	 */
	private String renderedOutput = "";

	/**
	 * @return <code>true</code> if a translator can be built for the current configuration
	 */
	public boolean isConfigured()
	{
		// Builds a whole translator only to test for one. It is true when the enclosing item has a
		// translator configuration.
		if (getTranslatorForCurrentConfig()!=null)
		{
			return true;
		}
		return false;
	}
	
	/**
	 * @return the translator for the current configuration
	 */
	private Translator getTranslatorForCurrentConfig() 
	{	
		final ItemChip chip = this.getItemChip();
		if(chip != null)
		{
			// Assumes the enclosing item is a CometConfiguration; any other item type throws
			// ClassCastException.
			final CometConfiguration configuration = (CometConfiguration)chip.getItem();
			if (configuration==null 
					|| configuration.getTranslatorConfiguration()==null 
					)
			{
				return null;
			}
			
			// Renderers come from the stored translator configuration in the current session's
			// context. Parser settings come from its properties map, and an
			// EscapingIndesignPrerenderer is added before the translator is created.
			final RenderersFactory renderersFactory = new RenderersFactoryFromDB(configuration.getTranslatorConfiguration(), JaloSession.getCurrentSession().getSessionContext());
			final TranslatorConfiguration config = new TranslatorConfiguration(configuration.getTranslatorConfiguration().getParserPropertiesAsMap(), renderersFactory );
			config.addPrerenderer(new EscapingIndesignPrerenderer());
			return  new Translator(config);
		}
		else
		{
			throw new IllegalArgumentException("There is no item related to current chip " + this);
		}
	}
	
	
	/**
	 * @return the editor holding the raw input data
	 */
	public AbstractAttributeEditorChip getRenderedInput()
	{
		return getInputTextArea();
	}

	/**
	 * @return the editor holding the rendered output
	 */
	public AbstractAttributeEditorChip getRenderedOutput()
	{
		// Copies the latest rendered text into the output area on each call, so the JSP always
		// shows the result of the last generate.
		getOutputTextArea().setValue(renderedOutput);
		return getOutputTextArea();
	}	
	
	
	
}

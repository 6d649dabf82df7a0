/*
 * Reads and writes the pageitem elements of a Comet pageitems.xml file against the configuration's
 * layout templates. A parser drives the listener: the sub-tag listeners collect each child
 * element's value, and at the pageitem end tag processEndElement records the id and finds the
 * matching template, creating it in read mode. It then either copies the parsed values into the
 * template with updatePageitem or, in write mode, re-emits the element to the shared XMLOutputter
 * through writePageitem. writePageitem takes data, preview, type, state, domain, placeholder,
 * position and record values from the parsed element when a listener is given, and spread and the
 * remaining attributes from the template or zero and empty defaults. translateAdobeUnicodeTags
 * turns hex tags in names into characters before they become template codes.
 */
package de.hybris.platform.print.comet.utils;

import de.hybris.bootstrap.xml.DefaultTagListener;
import de.hybris.bootstrap.xml.DoubleValueTagListener;
import de.hybris.bootstrap.xml.IntegerValueTagListener;
import de.hybris.bootstrap.xml.ObjectProcessor;
import de.hybris.bootstrap.xml.ParseAbortException;
import de.hybris.bootstrap.xml.StringValueTagListener;
import de.hybris.bootstrap.xml.TagListener;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.jalo.CometConfiguration;
import de.hybris.platform.print.jalo.LayoutTemplate;
import de.hybris.platform.print.jalo.PrintManager;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;
import org.znerd.xmlenc.XMLOutputter;

/**
 * This class implements a {@link de.hybris.bootstrap.xml.TagListener} class which is able to parse and write pageitem
 * XML files.
 */
public class PageitemTagListener extends AbstractCometTagListener
{
	/** Logger for this class */
	private static final Logger log = Logger.getLogger(PageitemTagListener.class.getName());

	/**
	 * Default constructor
	 * 
	 * @param parent
	 *           parent {@link DefaultTagListener} object
	 * @param cometConfig
	 *           {@link CometConfiguration} object to use
	 * @param readMode
	 *           <code>true</code> if pageitem object should be updated, <code>false</code> if pageitem shall be written
	 * @param syncDate
	 *           last modelr date {@link Date} object of an {@link LayoutTemplate}
	 * @param xmlOut
	 */
	public PageitemTagListener(final DefaultTagListener parent, final CometConfiguration cometConfig, final Date syncDate,
			final XMLOutputter xmlOut, final boolean readMode)
	{
		// readMode picks the branch taken in processEndElement; in read mode the outputter is not
		// used, and PageitemsXmlSynchronizer passes null for it there.
		super(parent, cometConfig, syncDate, xmlOut, readMode);
	}

	/**
	 * The synchronizer finds this listener through getSubTagListener under this same name, so both
	 * must stay in step.
	 */
	@Override
	public String getTagName()
	{
		return "pageitem"; //$NON-NLS-1$
	}

	/**
	 * Each listener collects one child element, later read by tag name through getSubTagValue;
	 * data and placeholder reuse the preview and domain listeners under renamed tags, which is why
	 * writePageitem casts data to PreviewTagListener.Value and placeholder to
	 * DomainTagListener.Value.
	 */
	@Override
	protected Collection createSubTagListeners()
	{
		return Arrays.asList(new TagListener[]
		{ //
				new IntegerValueTagListener(this, "id"), // //$NON-NLS-1$
				new StringValueTagListener(this, "name"), // //$NON-NLS-1$
				new StringValueTagListener(this, "description"), // //$NON-NLS-1$
				new PreviewTagListener(this) // //
				{
					@Override
					public String getTagName()
					{
						return "data"; //$NON-NLS-1$
					}
				}, //
				new PreviewTagListener(this), //
				new TypeTagListener(this), //
				new StateTagListener(this), //
				new DomainTagListener(this), //
				new DomainTagListener(this) // //
				{
					@Override
					public String getTagName()
					{
						return "placeholder"; //$NON-NLS-1$
					}
				}, //
				new DoubleValueTagListener(this, "leftpos"), // //$NON-NLS-1$
				new DoubleValueTagListener(this, "toppos"), // //$NON-NLS-1$
				new DoubleValueTagListener(this, "rightpos"), // //$NON-NLS-1$
				new DoubleValueTagListener(this, "bottompos"), // //$NON-NLS-1$
				new SpreadTagListener(this), //
				new StringValueTagListener(this, "kind"), // //$NON-NLS-1$
				new StringValueTagListener(this, "memberships"), // //$NON-NLS-1$
				new IntegerValueTagListener(this, "magnets"), // //$NON-NLS-1$
				new IntegerValueTagListener(this, "active"), // //$NON-NLS-1$
				new IntegerValueTagListener(this, "buildSupportScript"), // //$NON-NLS-1$
				new IntegerValueTagListener(this, "textflowPrefix1Action"), // //$NON-NLS-1$
				new StringValueTagListener(this, "textflowPrefix1"), // //$NON-NLS-1$
				new IntegerValueTagListener(this, "textflowPrefixNAction"), // //$NON-NLS-1$
				new StringValueTagListener(this, "textflowPrefixN"), // //$NON-NLS-1$
				new IntegerValueTagListener(this, "color"), // //$NON-NLS-1$
				new RecordTagListener(this), //
		});
	}

	/**
	 * Nothing happens at the start tag; the element is handled only at its end, once its child
	 * values have been collected.
	 */
	@Override
	protected Object processStartElement(final ObjectProcessor processor) throws ParseAbortException
	{
		return null;
	}

	@Override
	protected Object processEndElement(final ObjectProcessor processor) throws ParseAbortException
	{
		// A missing id sub-tag falls back to 0.
		final int id = getSubTagIntValue("id", 0); //$NON-NLS-1$
		// In read mode an element without an id, or with id 0, is ignored and creates no template;
		// in write mode id 0 goes on and is looked up like any other id.
		if (id == 0 && this.readMode)
		{
			return null;
		}

		// The id is recorded before the lookup, so getAllIDs also lists ids without a template;
		// the synchronizer uses that list to decide which templates to delete or to append.
		ids.add(id);
		LayoutTemplate pageitem = cometConfig.getLayoutTemplateById(id);
		if (pageitem == null)
		{
			// In write mode a pageitem whose id has no template is dropped from the output,
			// because writePageitem is never reached.
			if (!readMode)
			{
				return null;
			}
			// The new template gets the file's id and this configuration, so later lookups by the
			// same id find it.
			final Map params = new HashMap(1);
			params.put("id", Integer.valueOf(id)); //$NON-NLS-1$
			params.put("cometConfig", cometConfig); //$NON-NLS-1$
			pageitem = PrintManager.getInstance().createLayoutTemplate(params);
		}

		if (readMode)
		{
			updatePageitem(pageitem);
		}
		else
		{
			try
			{
				// Passing this listener makes writePageitem reuse the data, preview, type, state,
				// domain, placeholder, position and record values parsed from the file instead of
				// defaults.
				writePageitem(pageitem, this, xmlOut);
			}
			catch (final IOException e)
			{
				// The IOException is wrapped unchecked because processEndElement may only throw
				// ParseAbortException.
				throw new JaloSystemException(e);
			}
		}
		return null;
	}

	/**
	 * Updates an {@link LayoutTemplate} object.
	 * 
	 * @param pageitem
	 *           object to update
	 */
	protected void updatePageitem(final LayoutTemplate pageitem)
	{
		// The file's name becomes the template code after Adobe hex tags are replaced by their
		// characters.
		pageitem.setCode(translateAdobeUnicodeTags((String) getSubTagValue("name"))); //$NON-NLS-1$
		pageitem.setDescription((String) getSubTagValue("description")); //$NON-NLS-1$

		final SpreadTagListener.Value spread = (SpreadTagListener.Value) getSubTagValue("spread"); //$NON-NLS-1$
		// A missing or empty spread position clears the template's value; otherwise the text is
		// looked up as a code of the SPREADPOSITION enumeration type.
		if (spread.getPosition() != null && spread.getPosition().length() > 0)
		{
			pageitem.setSpreadPosition(EnumerationManager.getInstance().getEnumerationValue(
					GeneratedPrintConstants.TC.SPREADPOSITION, spread.getPosition()));
		}
		else
		{
			pageitem.setSpreadPosition(null);
		}
		pageitem.setLeftTemplateId(spread.getLeftItem());
		pageitem.setMiddleTemplateId(spread.getMiddleItem());
		pageitem.setRightTemplateId(spread.getRightItem());
		pageitem.setScriptId(spread.getScriptId());
		pageitem.setContinueTemplateId(spread.getContinueTemplateId());

		pageitem.setKind((String) getSubTagValue("kind")); //$NON-NLS-1$
		pageitem.setMemberships((String) getSubTagValue("memberships")); //$NON-NLS-1$
		pageitem.setMagnets((Integer) getSubTagValue("magnets")); //$NON-NLS-1$
		pageitem.setActive((Integer) getSubTagValue("active")); //$NON-NLS-1$
		pageitem.setBuildSupportScript((Integer) getSubTagValue("buildSupportScript")); //$NON-NLS-1$
		pageitem.setTextflowPrefix1Action((Integer) getSubTagValue("textflowPrefix1Action")); //$NON-NLS-1$
		pageitem.setTextflowPrefix1((String) getSubTagValue("textflowPrefix1")); //$NON-NLS-1$
		pageitem.setTextflowPrefixNAction((Integer) getSubTagValue("textflowPrefixNAction")); //$NON-NLS-1$
		pageitem.setTextflowPrefixN((String) getSubTagValue("textflowPrefixN")); //$NON-NLS-1$
		pageitem.setColor((Integer) getSubTagValue("color")); //$NON-NLS-1$
	}

	/**
	 * Replaces each tag of the form <0xHHHH>, exactly four characters between "<0x" and ">", with
	 * the character of that code; text outside the tags is copied unchanged by appendReplacement
	 * and appendTail.
	 */
	public String translateAdobeUnicodeTags(final String taggedString)
	{
		// Example: "Caf<0x00E9>" matches "<0x00E9>", substring(3, 7) gives "00E9", which parses to
		// 233, and the result is "Café".
		final Pattern pattern = Pattern.compile("<0x(....)>");
		final Matcher matcher = pattern.matcher(taggedString);
		final StringBuffer buf = new StringBuffer();

		while (matcher.find())
		{
			// group() is the whole tag including its delimiters, so a tag that cannot be converted
			// is written back as it was.
			String replaceStr = matcher.group();

			// we need only do this define step if there could be a need to
			if (replaceStr.length() > 7)
			{
				// Four hex digits give at most 0xFFFF, so Character.toChars returns a single char
				// here.
				try
				{
					//Generate unicode number from hex string
					final int unicode = Integer.parseInt(replaceStr.substring(3, 7), 16);

					//Try escaping code using the Character class toChars function
					replaceStr = new String(Character.toChars(unicode));
				}
				catch (final NumberFormatException e)
				{
					// A tag with non-hex characters, such as <0xZZZZ>, is logged and kept
					// unchanged.
					log.warn("Cannot parse following adobe tag to integer: " + replaceStr + ", " + e.getMessage());
				}
			}
			// quoteReplacement keeps appendReplacement from reading a "$" or "\" in the
			// replacement as a group reference or escape.
			matcher.appendReplacement(buf, Matcher.quoteReplacement(replaceStr));
		}
		// Copies the text after the last tag; with no tags at all the result equals the input.
		matcher.appendTail(buf);
		return buf.toString();
	}

	/**
	 * Static method which writes an {@link LayoutTemplate} object with all subelements recursively to the
	 * pageitems.xml.
	 * 
	 * @param pageitem
	 *           Pageitem object
	 * @param tagListener
	 *           sbTagListener recursive {@link TagListener} object
	 * @param xmlOut
	 *           {@link XMLOutputter} object to write data to
	 * @throws IOException
	 *            iin case of writing errors thru the {@link XMLOutputter} object
	 */
	protected static void writePageitem(final LayoutTemplate pageitem, final PageitemTagListener tagListener,
			final XMLOutputter xmlOut) throws IOException
	{
		// Called with a null template for the default record: all ids become 0 and text values
		// empty, except name and description, which are passed as null.
		final boolean real = pageitem != null;
		xmlOut.startTag("pageitem"); //$NON-NLS-1$
		{
			CometPrintTools.writeTagWithValue(xmlOut, "id", Integer.valueOf(real ? pageitem.getIdAsPrimitive() : 0)); //$NON-NLS-1$
			CometPrintTools.writeTagWithValue(xmlOut, "name", real ? pageitem.getCode() : null); //$NON-NLS-1$
			CometPrintTools.writeTagWithValue(xmlOut, "description", real ? pageitem.getDescription() : null); //$NON-NLS-1$
			xmlOut.startTag("data"); //$NON-NLS-1$
			{
				if (tagListener != null)
				{
					// With a listener, the src comes from the data element parsed from the file.
					final PreviewTagListener.Value data = (PreviewTagListener.Value) tagListener.getSubTagValue("data"); //$NON-NLS-1$
					CometPrintTools.writeTagWithValue(xmlOut, "src", data.getSrc()); //$NON-NLS-1$
				}
				else
				{
					// Without a listener the path is built from the template id; for id 42 it is
					// pageitems\preview\42.indd, and it is empty when there is no template.
					CometPrintTools.writeTagWithValue(
							xmlOut,
							"src", real ? new StringBuilder().append("pageitems\\preview\\").append(pageitem.getIdAsPrimitive()) //$NON-NLS-1$ //$NON-NLS-2$
									.append(".indd").toString() : ""); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
			xmlOut.endTag();
			xmlOut.startTag("preview"); //$NON-NLS-1$
			{
				if (tagListener != null)
				{
					final PreviewTagListener.Value preview = (PreviewTagListener.Value) tagListener.getSubTagValue("preview"); //$NON-NLS-1$
					CometPrintTools.writeTagWithValue(xmlOut, "src", preview.getSrc()); //$NON-NLS-1$
				}
				else
				{
					// Same scheme for the preview image with a .gif suffix, for example
					// pageitems\preview\42.gif.
					CometPrintTools.writeTagWithValue(
							xmlOut,
							"src", real ? new StringBuilder().append("pageitems\\preview\\").append(pageitem.getIdAsPrimitive()) //$NON-NLS-1$ //$NON-NLS-2$
									.append(".gif").toString() : ""); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
			xmlOut.endTag();
			xmlOut.startTag("type"); //$NON-NLS-1$
			{
				if (tagListener != null)
				{
					final TypeTagListener.Value type = (TypeTagListener.Value) tagListener.getSubTagValue("type"); //$NON-NLS-1$
					CometPrintTools.writeTagWithValue(xmlOut, "id", Integer.valueOf(type.getId())); //$NON-NLS-1$
					CometPrintTools.writeTagWithValue(xmlOut, "name", type.getName()); //$NON-NLS-1$
				}
				else
				{
					CometPrintTools.writeTagWithValue(xmlOut, "id", Integer.valueOf(0)); //$NON-NLS-1$
					// Without a listener the type, state, domain, placeholder and record blocks
					// get id 0 and empty text whether or not a template is given.
					CometPrintTools.writeTagWithValue(xmlOut, "name", real ? "" : ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
			}
			xmlOut.endTag();
			xmlOut.startTag("state"); //$NON-NLS-1$
			{
				if (tagListener != null)
				{
					final StateTagListener.Value state = (StateTagListener.Value) tagListener.getSubTagValue("state"); //$NON-NLS-1$
					CometPrintTools.writeTagWithValue(xmlOut, "id", Integer.valueOf(state.getId())); //$NON-NLS-1$
					CometPrintTools.writeTagWithValue(xmlOut, "value", state.getValue()); //$NON-NLS-1$
				}
				else
				{
					CometPrintTools.writeTagWithValue(xmlOut, "id", Integer.valueOf(0)); //$NON-NLS-1$
					CometPrintTools.writeTagWithValue(xmlOut, "value", real ? "" : ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
			}
			xmlOut.endTag();
			xmlOut.startTag("domain"); //$NON-NLS-1$
			{
				if (tagListener != null)
				{
					final DomainTagListener.Value domain = (DomainTagListener.Value) tagListener.getSubTagValue("domain"); //$NON-NLS-1$
					CometPrintTools.writeTagWithValue(xmlOut, "id", Integer.valueOf(domain.getId())); //$NON-NLS-1$
					CometPrintTools.writeTagWithValue(xmlOut, "name", domain.getName()); //$NON-NLS-1$
				}
				else
				{
					CometPrintTools.writeTagWithValue(xmlOut, "id", Integer.valueOf(0)); //$NON-NLS-1$
					CometPrintTools.writeTagWithValue(xmlOut, "name", ""); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
			xmlOut.endTag();
			xmlOut.startTag("placeholder"); //$NON-NLS-1$
			{
				if (tagListener != null)
				{
					final DomainTagListener.Value placeholder = (DomainTagListener.Value) tagListener.getSubTagValue("placeholder"); //$NON-NLS-1$
					CometPrintTools.writeTagWithValue(xmlOut, "id", Integer.valueOf(placeholder.getId())); //$NON-NLS-1$
					CometPrintTools.writeTagWithValue(xmlOut, "name", placeholder.getName()); //$NON-NLS-1$
				}
				else
				{
					CometPrintTools.writeTagWithValue(xmlOut, "id", Integer.valueOf(0)); //$NON-NLS-1$
					CometPrintTools.writeTagWithValue(xmlOut, "name", real ? "" : ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
			}
			xmlOut.endTag();
			// The four positions come from the parsed element, 0.0 where a value is missing, and
			// are 0.0 without a listener; the template does not store them.
			CometPrintTools.writeTagWithValue(xmlOut, "leftpos", //
					tagListener != null ? Double.valueOf(tagListener.getSubTagDoubleValue("leftpos", 0.0)) : Double.valueOf(0.0)); //$NON-NLS-1$
			CometPrintTools.writeTagWithValue(xmlOut, "toppos", //
					tagListener != null ? Double.valueOf(tagListener.getSubTagDoubleValue("toppos", 0.0)) : Double.valueOf(0.0)); //$NON-NLS-1$
			CometPrintTools.writeTagWithValue(xmlOut, "rightpos", //
					tagListener != null ? Double.valueOf(tagListener.getSubTagDoubleValue("rightpos", 0.0)) : Double.valueOf(0.0)); //$NON-NLS-1$
			CometPrintTools.writeTagWithValue(xmlOut, "bottompos", //
					tagListener != null ? Double.valueOf(tagListener.getSubTagDoubleValue("bottompos", 0.0)) : Double.valueOf(0.0)); //$NON-NLS-1$

			xmlOut.startTag("spread"); //$NON-NLS-1$
			{
				// Spread values always come from the template, so in write mode the file's own
				// spread is replaced by the stored values; the position is written as its
				// enumeration code, empty when unset.
				CometPrintTools.writeTagWithValue(
						xmlOut,
						"position",
						real ? pageitem.getSpreadPosition() != null ? pageitem.getSpreadPosition().getCode() : "" : ""); //$NON-NLS-1$ //$NON-NLS-2$
				CometPrintTools.writeTagWithValue(xmlOut, "leftitem", Integer.valueOf(real ? pageitem.getLeftTemplateIdAsPrimitive() //$NON-NLS-1$
						: 0));
				CometPrintTools.writeTagWithValue(xmlOut, "middleitem", Integer.valueOf(real ? pageitem.getMiddleTemplateIdAsPrimitive() //$NON-NLS-1$
						: 0));
				CometPrintTools.writeTagWithValue(xmlOut, "rightitem", Integer.valueOf(real ? pageitem.getRightTemplateIdAsPrimitive() //$NON-NLS-1$
						: 0));
				CometPrintTools.writeTagWithValue(xmlOut, "scriptid", Integer.valueOf(real ? pageitem.getScriptIdAsPrimitive() //$NON-NLS-1$
						: 0));
				CometPrintTools.writeTagWithValue(xmlOut, "continue", Integer.valueOf(real ? pageitem //$NON-NLS-1$
						.getContinueTemplateIdAsPrimitive() : 0));
			}
			xmlOut.endTag();
			// The remaining attributes likewise come from the template, with 0 or an empty string
			// when there is none.
			CometPrintTools.writeTagWithValue(xmlOut, "kind", real ? pageitem.getKind() : ""); //$NON-NLS-1$ //$NON-NLS-2$
			CometPrintTools.writeTagWithValue(xmlOut, "memberships", real ? pageitem.getMemberships() : ""); //$NON-NLS-1$ //$NON-NLS-2$
			CometPrintTools.writeTagWithValue(xmlOut, "magnets", Integer.valueOf(real ? pageitem.getMagnetsAsPrimitive() : 0)); //$NON-NLS-1$
			CometPrintTools.writeTagWithValue(xmlOut, "active", Integer.valueOf(real ? pageitem.getActiveAsPrimitive() : 0)); //$NON-NLS-1$
			CometPrintTools.writeTagWithValue(xmlOut, "buildSupportScript", //
					Integer.valueOf(real ? pageitem.getBuildSupportScriptAsPrimitive() : 0)); //$NON-NLS-1$
			CometPrintTools.writeTagWithValue(xmlOut, "textflowPrefix1Action", //
					Integer.valueOf(real ? pageitem.getTextflowPrefix1ActionAsPrimitive() : 0)); //$NON-NLS-1$
			CometPrintTools.writeTagWithValue(xmlOut, "textflowPrefix1", real ? pageitem.getTextflowPrefix1() : ""); //$NON-NLS-1$ //$NON-NLS-2$
			CometPrintTools.writeTagWithValue(xmlOut, "textflowPrefixNAction", //
					Integer.valueOf(real ? pageitem.getTextflowPrefixNActionAsPrimitive() : 0)); //$NON-NLS-1$
			CometPrintTools.writeTagWithValue(xmlOut, "textflowPrefixN", real ? pageitem.getTextflowPrefixN() : ""); //$NON-NLS-1$ //$NON-NLS-2$
			CometPrintTools.writeTagWithValue(xmlOut, "color", Integer.valueOf(real ? pageitem.getColorAsPrimitive() : 0)); //$NON-NLS-1$

			xmlOut.startTag("record"); //$NON-NLS-1$
			{
				if (tagListener != null)
				{
					// The record ids and stringid are copied from the file's parsed record
					// element.
					final RecordTagListener.Value record = (RecordTagListener.Value) tagListener.getSubTagValue("record"); //$NON-NLS-1$
					CometPrintTools.writeTagWithValue(xmlOut, "id", Integer.valueOf(record.getId())); //$NON-NLS-1$
					CometPrintTools.writeTagWithValue(xmlOut, "id2", Integer.valueOf(record.getId2())); //$NON-NLS-1$
					CometPrintTools.writeTagWithValue(xmlOut, "id3", Integer.valueOf(record.getId3())); //$NON-NLS-1$
					CometPrintTools.writeTagWithValue(xmlOut, "stringid", record.getStringid()); //$NON-NLS-1$
				}
				else
				{
					CometPrintTools.writeTagWithValue(xmlOut, "id", Integer.valueOf(0)); //$NON-NLS-1$
					CometPrintTools.writeTagWithValue(xmlOut, "id2", Integer.valueOf(0)); //$NON-NLS-1$
					CometPrintTools.writeTagWithValue(xmlOut, "id3", Integer.valueOf(0)); //$NON-NLS-1$
					CometPrintTools.writeTagWithValue(xmlOut, "stringid", real ? "" : ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
			}
			xmlOut.endTag();
		}
		// Closes pageitem; each startTag here has one matching endTag, so the caller's enclosing
		// pageitems element stays open.
		xmlOut.endTag();
	}
}

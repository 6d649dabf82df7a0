/*
 * Handles one "action" element of an actions XML file, in one of two modes set at construction.
 * When the element closes, its id is recorded and the matching action item of the comet
 * configuration is looked up. In read mode a missing item is created and then filled from the
 * parsed sub-tags. In write mode an element without an item is dropped, and for any other element
 * the item's current data is written to the shared outputter. The synchronizer reads the recorded
 * ids afterwards to handle items the file does not mention.
 */
package de.hybris.platform.print.comet.utils;

import de.hybris.bootstrap.xml.DefaultTagListener;
import de.hybris.bootstrap.xml.IntegerValueTagListener;
import de.hybris.bootstrap.xml.ObjectProcessor;
import de.hybris.bootstrap.xml.ParseAbortException;
import de.hybris.bootstrap.xml.StringValueTagListener;
import de.hybris.bootstrap.xml.TagListener;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.print.jalo.Action;
import de.hybris.platform.print.jalo.CometConfiguration;
import de.hybris.platform.print.jalo.PrintManager;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.znerd.xmlenc.XMLOutputter;

public class ActionTagListener extends AbstractCometTagListener
{
	
	public ActionTagListener(final DefaultTagListener parent, final CometConfiguration _cometConfig, final Date _syncDate,
			final XMLOutputter xmlOut, final boolean _readMode)
	{
		super(parent, _cometConfig, _syncDate, xmlOut, _readMode);
	}
	
	@Override
	public String getTagName()
	{
		return "action";
	}
	
	@Override
	protected Collection createSubTagListeners()
	{
		return Arrays.asList(new TagListener[]
		{ new IntegerValueTagListener(this, "id"), new StringValueTagListener(this, "name"),
				new IntegerValueTagListener(this, "sequencenr"), new IntegerValueTagListener(this, "classid"),
				new IntegerValueTagListener(this, "domain"), new IntegerValueTagListener(this, "type"),
				new StringValueTagListener(this, "inputdocumentation"), new StringValueTagListener(this, "outputdocumentation") });
	}
	
	@Override
	protected Object processStartElement(final ObjectProcessor processor) throws ParseAbortException
	{
		return null;
	}
	
	@Override
	protected Object processEndElement(final ObjectProcessor processor) throws ParseAbortException
	{
		// A missing or empty id tag gives 0, so such an element is matched against an action with
		// id 0.
		final int id = getSubTagIntValue("id", 0);
		// The id is recorded before the lookup, so ids whose element is skipped below still count
		// as present in the file.
		this.ids.add(Integer.valueOf(id));
		Action action = this.cometConfig.getActionById(id);
		if (action == null)
		{
			// if we are not in read mode we only check if an item is there but we want no update
			if (this.readMode)
			{
				final Map params = new HashMap(1);
				params.put("id", Integer.valueOf(id));
				params.put("cometConfig", this.cometConfig);
				action = PrintManager.getInstance().createAction(params);
			}
			else
			{
				// In write mode nothing is written for this element, so an action that no longer
				// exists as an item disappears from the rebuilt file.
				return null;
			}
		}
		if (this.readMode)
		{
			updateAction(action);
		}
		else
		{
			try
			{
				writeAction(action, this, xmlOut);
			}
			catch (IOException e)
			{
				// processEndElement may only throw ParseAbortException, so the IOException is
				// wrapped in an unchecked exception.
				throw new JaloSystemException(e);
			}
		}
		return null;
	}
	
	/**
	 * Puts all data read via XML into the action Item.
	 * 
	 * @param action
	 */
	protected void updateAction(final Action action)
	{
		// The two documentation tags are not copied into the item; writeAction takes them from the
		// parsed element instead.
		action.setName((String) getSubTagValue("name"));
		action.setSequenceNr((Integer) getSubTagValue("sequencenr"));
		action.setActionType((Integer) getSubTagValue("type"));
		action.setDomainId((Integer) getSubTagValue("domain"));
		action.setClassId((Integer) getSubTagValue("classid"));
	}
	
	/**
	 * Writes a action item into the given xml output stream.
	 * 
	 * @param action
	 *           the action Item.
	 * @param tagListener
	 *           the listener to use.
	 * @param xmlOut
	 *           the output to write the xml into.
	 * @throws IOException
	 */
	protected static void writeAction(final Action action, final ActionTagListener tagListener, final XMLOutputter xmlOut)
			throws IOException
	{
		xmlOut.startTag("action");
		CometPrintTools.writeTagWithValue(xmlOut, "id", Integer.valueOf(action.getIdAsPrimitive()));
		CometPrintTools.writeTagWithValue(xmlOut, "name", action.getName());
		CometPrintTools.writeTagWithValue(xmlOut, "sequencenr", action.getSequenceNr());
		CometPrintTools.writeTagWithValue(xmlOut, "classid", action.getClassId());
		CometPrintTools.writeTagWithValue(xmlOut, "domain", Integer.valueOf(action.getDomainIdAsPrimitive()));
		CometPrintTools.writeTagWithValue(xmlOut, "type", action.getActionType());
		// When tagListener is null, as for actions that were not in the file, null is passed as
		// the documentation value.
		CometPrintTools.writeTagWithValue(xmlOut, "inputdocumentation",
				tagListener != null ? (String) tagListener.getSubTagValue("inputdocumentation") : null);
		CometPrintTools.writeTagWithValue(xmlOut, "outputdocumentation",
				tagListener != null ? (String) tagListener.getSubTagValue("outputdocumentation") : null);
		xmlOut.endTag();
	}
}

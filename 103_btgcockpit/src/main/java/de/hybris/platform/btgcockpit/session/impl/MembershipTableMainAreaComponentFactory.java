/*
 * Builds the membership view's main area on request. createInstance returns an anonymous main-area
 * component whose createMainArea reads the browser model's items on each call, keeps only
 * membership rows and turns each into a four-cell table line under localized headers. Dates go
 * through one short date-time formatter, and a missing date shows as an empty cell.
 */
package de.hybris.platform.btgcockpit.session.impl;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractMainAreaBrowserComponent;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.AdvancedBrowserModel;

import java.text.DateFormat;
import java.util.Date;

import org.zkoss.util.resource.Labels;
import org.zkoss.zul.Div;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listcell;
import org.zkoss.zul.Listhead;
import org.zkoss.zul.Listheader;
import org.zkoss.zul.Listitem;


/**
 * The membership view mode of a segment modeling browser ({@value #VIEW_MODE_ID}): a table of the customers that the
 * segment's evaluation met (the browser's items in this mode: {@link MembershipTableData}'s rows), each with the
 * date of its first result, the date it passed the segment and the percentage of the segment's rules it fulfilled.
 */
public class MembershipTableMainAreaComponentFactory extends AbstractBtgViewModeFactory
{
	public static final String VIEW_MODE_ID = "segmentmembership";

	public MembershipTableMainAreaComponentFactory(final CustomerSegmentModelingBrowserModel browserModel)
	{
		super(browserModel, VIEW_MODE_ID);
	}

	@Override
	public AbstractMainAreaBrowserComponent createInstance(final AdvancedBrowserModel model,
			final AbstractContentBrowser contentBrowser)
	{
		return new AbstractMainAreaBrowserComponent(getBrowserModel(), contentBrowser)
		{
			@Override
			protected Div createMainArea()
			{
				mainArea = new Div();
				mainArea.setSclass("segmentMembershipArea");
				final Listbox table = new Listbox();
				table.setId("segmentMembershipTable");
				table.setSclass("segmentMembershipTable");
				final Listhead head = new Listhead();
				// Header labels come from the keys btgcockpit.membership.<column>; this order must
				// match the order in which cells are appended for each row below.
				for (final String column : new String[]
				{ "customer", "started", "passed", "fulfilled" })
				{
					head.appendChild(new Listheader(Labels.getLabel("btgcockpit.membership." + column)));
				}
				table.appendChild(head);
				// DateFormat is not thread-safe, so each call makes its own instance and shares it
				// only among this table's rows.
				final DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
				for (final TypedObject item : getBrowserModel().getItems())
				{
					// Items of any other type are skipped, so with no membership rows the table
					// shows only its header.
					if (item instanceof MembershipTableData.MembershipRow)
					{
						final MembershipTableData.MembershipRow row = (MembershipTableData.MembershipRow) item;
						final Listitem listitem = new Listitem();
						listitem.appendChild(new Listcell(row.user.getUid()));
						listitem.appendChild(new Listcell(format(dateFormat, row.started)));
						listitem.appendChild(new Listcell(format(dateFormat, row.passed)));
						// Rounds to the nearest whole number, halves upward: a fulfilled value of
						// 66.5 shows as "67 %".
						listitem.appendChild(new Listcell(Math.round(row.fulfilled) + " %"));
						table.appendChild(listitem);
					}
				}
				mainArea.appendChild(table);
				return mainArea;
			}
		};
	}

	/**
	 * A null date gives an empty cell and never reaches DateFormat.format, which does not take
	 * null.
	 */
	private static String format(final DateFormat dateFormat, final Date date)
	{
		return date == null ? "" : dateFormat.format(date);
	}
}

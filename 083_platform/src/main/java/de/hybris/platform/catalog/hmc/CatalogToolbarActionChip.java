/*
 * Toolbar selector of the catalog versions available to the current session, with an extra entry
 * for all of them. Every selection change is pushed to the session through switchSelectedVersion,
 * where null stands for all allowed versions. The constructor resolves the default entry before
 * registering for item creation events. itemCreated rebuilds the entries and re-applies the
 * default, so a newly created version appears in the list.
 */
package de.hybris.platform.catalog.hmc;

import de.hybris.platform.catalog.jalo.CatalogManager;
import de.hybris.platform.catalog.jalo.CatalogVersion;
import de.hybris.platform.hmc.AbstractSelectToolbarActionChip;
import de.hybris.platform.hmc.AbstractToolbarChip;
import de.hybris.platform.hmc.generic.nodes.DefaultReferenceNode;
import de.hybris.platform.hmc.jalo.HMCSystemException;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.hmc.webchips.event.ItemCreationEvent;
import de.hybris.platform.hmc.webchips.event.ItemCreationListener;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class CatalogToolbarActionChip extends AbstractSelectToolbarActionChip implements ItemCreationListener
{
	/**
	 * Message keys applied as label and tooltip in createEntries.
	 */
	public static final String LABEL = "catalogtoolbarchip.label";
	public static final String TOOLTIP = "catalogtoolbarchip.tooltip";
	/**
	 * Value string of the "all" entry. Version entries use their PK in braces instead, so a PK
	 * printing as 42 yields "{42}".
	 */
	private static final String ALL = "{all}";

	public CatalogToolbarActionChip(final DisplayState displayState, final AbstractToolbarChip parent)
	{
		super(displayState, parent, null, "select_catalog_version", "setScrollAndSubmit();");
		setAlignment(2);
		setCommandAction(true);
		setUseComparator(true);
		// Resolving the selection here runs getDefaultSelectedEntry, which also sets the session
		// catalog versions before any user interaction.
		getSelectedEntry(); // ensure that default entry will be determined
							// first
		displayState.addItemCreationListener(this);
	}

	@Override
	protected Entry getDefaultSelectedEntry()
	{
		// The "all" entry exists only when more than one version is allowed, so it is preferred
		// then. Otherwise the superclass default is used.
		final Entry entry = (getEntryByDisplayValue(ALL) != null) ? getEntryByDisplayValue(ALL) : super.getDefaultSelectedEntry();

		//entry can be null (=> "no catalog version defined" entry)
		final CatalogVersion version = (entry != null) ? (CatalogVersion) entry.getValue() : null;
		// Choosing a default also changes the session: a null entry or the "all" entry selects
		// every allowed version.
		CatalogToolbarActionChip.this.switchSelectedVersion(version);
		return entry;
	}

	@Override
	protected List createEntries()
	{
		setLabel(LABEL);
		setTooltip(TOOLTIP);
		try
		{
			final Collection<CatalogVersion> allowedVersions = getAllowedVersions();
			// One extra slot is reserved for the possible "all" entry.
			final List ret = new ArrayList(allowedVersions.size() + 1);
			for (final CatalogVersion vers : allowedVersions)
			{
				ret.add(new Entry(DefaultReferenceNode.toString(getDisplayState(), vers, true), new StringBuilder("{").append(
						vers.getPK().toString()).append("}").toString(), vers));
			}
			// With a single version, that entry already covers everything, and with none the list
			// stays empty. So the "all" entry is only added for two or more.
			if (allowedVersions.size() > 1)
			{
				ret.add(new Entry(getDisplayState().getLocalizedString("catalogtoolbarchip.all.allowed.catalogversions"), ALL,
						null));
			}
			return ret;
		}
		catch (final JaloItemNotFoundException e)
		{
			// The lookup failure is printed and rethrown as an HMCSystemException, so entry
			// creation never returns a partial list.
			e.printStackTrace();
			throw new HMCSystemException(e);
		}
	}

	private Collection<CatalogVersion> getAllowedVersions()
	{
		return CatalogManager.getInstance().getAvailableCatalogVersions(JaloSession.getCurrentSession());
	}

	/**
	 * @param newVersion
	 *           selected version or null for all allowed versions
	 */
	protected void switchSelectedVersion(final CatalogVersion newVersion)
	{
		// The allowed versions are fetched again at each call, so "all" reflects the session's
		// current availability. A concrete version becomes a one-element list.
		CatalogManager.getInstance().setSessionCatalogVersions(
				newVersion == null ? getAllowedVersions() : Collections.singletonList(newVersion));
	}

	@Override
	public void setSelectedEntry(final Entry entry)
	{
		final Entry current = getSelectedEntry();
		final Object currentO = current == null ? null : current.getValue();
		final Object newO = entry == null ? null : entry.getValue();
		// Nothing happens when the old and new values are the same reference or equal, including
		// null to null. This avoids resetting the session versions needlessly.
		if (currentO != newO && (currentO == null || !currentO.equals(newO)))
		{
			super.setSelectedEntry(entry);
			switchSelectedVersion((CatalogVersion) newO);
		}
	}

	@Override
	public void setSelectedValue(final Object newO)
	{
		final Entry current = getSelectedEntry();
		final Object currentO = current == null ? null : current.getValue();
		// Same change check as setSelectedEntry, applied to a raw value instead of an entry.
		if (currentO != newO && (currentO == null || !currentO.equals(newO)))
		{
			super.setSelectedValue(newO);
			switchSelectedVersion((CatalogVersion) newO);
		}
	}

	public ComposedType getListeningType()
	{
		// Reports the CatalogVersion type, matching itemCreated, which rebuilds the list of
		// versions.
		return TypeManager.getInstance().getComposedType(CatalogVersion.class);
	}

	public void itemCreated(final ItemCreationEvent event)
	{
		// Rebuilding entries lets createEntries include the new version. Calling
		// super.setSelectedEntry skips the change check above, and the session is then switched to
		// whatever value is now selected.
		resetEntries();
		super.setSelectedEntry(null); //to obtain new 'First...' version as default
		switchSelectedVersion((CatalogVersion) getSelectedValue());
	}

}

/*
 * Contract for a ZK component that is also a DataTransferProvider: it is initialised with a
 * XulElement layout, shown, can be searched and reloaded, takes extra buttons from a given
 * component, and exposes its current selection as a raw Set.
 */
package de.hybris.platform.printcockpitnew.navigators;

import de.hybris.platform.fenleno.view.misc.DataTransferProvider;

import java.util.Set;

import org.zkoss.zk.ui.Component;
import org.zkoss.zul.impl.api.XulElement;

public abstract interface SourceNavigator extends Component, DataTransferProvider
{
	public abstract void init(XulElement boxLayout);

	public abstract void show();

	public abstract boolean isSearchable();

	public abstract void setSearchTerm(String searchTerm);

	public abstract void reload();

	public abstract void addButtons(Component component);

	public abstract Set getSelectedItems();
}

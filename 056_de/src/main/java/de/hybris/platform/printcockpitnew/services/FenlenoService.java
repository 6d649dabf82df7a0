/*
 * Service contract for publication structure in the print cockpit: it works with grids, chapters,
 * pages and placements, builds a navigable path component that reports to a ZK EventListener,
 * looks up registered elements and IDs within a publication, and manages a per-user clipboard
 * ObjectCollection. The save methods take an int index next to the parent model, and removal of a
 * TypedObject is declared recursive.
 */
package de.hybris.platform.printcockpitnew.services;

import de.hybris.platform.cockpit.model.collection.ObjectCollection;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.print.model.ChapterModel;
import de.hybris.platform.print.model.GridElementModel;
import de.hybris.platform.print.model.GridModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PlacementModel;
import de.hybris.platform.print.model.PublicationComponentModel;
import de.hybris.platform.print.model.PublicationModel;

import java.util.List;
import java.util.Set;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.EventListener;

public abstract interface FenlenoService
{
	public abstract List<Integer> getGridIds(GridModel grid);

	public abstract List<ChapterModel> getAllSuperChapters(ChapterModel chapter);

	/**
	 * Returns a ZK Component built from the typed object, a path and a value; the supplied
	 * component, the listener and the init flag are all passed in by the caller.
	 */
	public abstract Component getNavigablePath(TypedObject object, String path, String value, Component component,
			EventListener listener, boolean init);

	public abstract boolean isFixedMode(TypedObject item);

	public abstract GridElementModel getElement(GridModel grid, int elementIndex);

	public abstract void savePlacement(PlacementModel placement, PageModel page, int index);

	public abstract void savePage(PageModel page, ChapterModel chapter, int index);

	public abstract void saveChapter(ChapterModel chapter, ChapterModel superChapter, int index);

	public abstract void removePlacement(PlacementModel placement);

	/**
	 * SecurityException here is java.lang's unchecked type, so the throws clause documents it but
	 * does not force callers to catch it.
	 */
	public abstract void removePublicationElementRecursively(TypedObject object) throws SecurityException;

	public abstract boolean isDoublePage(TypedObject page);

	public abstract PublicationComponentModel getRegisteredElement(PublicationModel publication, String elementId);

	public abstract Set<String> getAllIDs(PublicationModel publication);

	/**
	 * The int argument caps how many items the returned list may hold.
	 */
	public abstract List<ItemModel> getRecentlyEditedPublicationElements(int maxNumberOfElements);

	public abstract ObjectCollection getFenlenoClipboardCollection(UserModel user);

	public abstract void addToClipboardCollection(ObjectCollection collection, List<TypedObject> items, boolean addToIndexZero);

	public abstract void clearClipboardCollection(ObjectCollection collection);
}

package de.hybris.platform.hmc.generic.organizer;

import de.hybris.platform.hmc.TypedChip;
import de.hybris.platform.hmc.extension.HMCExtensionRegistry;
import de.hybris.platform.hmc.generic.AbstractGenericConditionalSearchChip;
import de.hybris.platform.hmc.util.search.AbstractSearchContainer;
import de.hybris.platform.hmc.webchips.AbstractChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.type.ComposedType;

import java.util.ArrayList;
import java.util.List;


/**
 * The organizer of a type: its search (by condition rows, see {@link OrganizerSearchChip}) above the list of what the
 * search found ({@link OrganizerListChip}). The structures of the type (or of its nearest super type that names them)
 * may give the classes of both: <code>&lt;organizersearch class="..."/&gt;</code> (constructed with the display state
 * and the organizer) and <code>&lt;organizerlist class="..."/&gt;</code> (with the display state, the organizer and the
 * type).
 */
public class OrganizerChip extends AbstractChip implements TypedChip, AbstractGenericConditionalSearchChip.SearchPerformer
{
	private final ComposedType type;
	private final SearchArea searchArea;
	private final OrganizerSearchChip searchChip;
	private final OrganizerListChip resultComponent;

	public OrganizerChip(final DisplayState displayState, final Chip parent, final ComposedType type)
	{
		super(displayState, parent);
		this.type = type;
		this.searchArea = new SearchArea(displayState, this);
		this.searchChip = (OrganizerSearchChip) create("organizersearch", OrganizerSearchChip.class, new Class[]
		{ DisplayState.class, OrganizerChip.class }, new Object[]
		{ displayState, this });
		this.resultComponent = (OrganizerListChip) create("organizerlist", OrganizerListChip.class, new Class[]
		{ DisplayState.class, Chip.class, ComposedType.class }, new Object[]
		{ displayState, this, type });
	}

	/**
	 * @return the chip of the class that the nearest structure names for the type under the kind, else of the default
	 *         class
	 */
	private Object create(final String kind, final Class<?> defaultClass, final Class<?>[] parameterTypes,
			final Object[] arguments)
	{
		String className = defaultClass.getName();
		for (ComposedType current = type; current != null; current = current.getSuperType())
		{
			final List<HMCExtensionRegistry.Entry> own = new ArrayList<>(HMCExtensionRegistry.getInstance().getEntries(current,
					kind));
			if (current.getSuperType() != null)
			{
				own.removeAll(HMCExtensionRegistry.getInstance().getEntries(current.getSuperType(), kind));
			}
			if (!own.isEmpty())
			{
				className = own.get(0).get("class");
				break;
			}
		}
		try
		{
			return Class.forName(className).getConstructor(parameterTypes).newInstance(arguments);
		}
		catch (final ReflectiveOperationException e)
		{
			throw new JaloSystemException(e, "cannot create the organizer's " + kind + " " + className, 0);
		}
	}

	@Override
	public ComposedType getType()
	{
		return type;
	}

	/**
	 * @return the chip that the organizer's search sits below
	 */
	public Chip getSearchArea()
	{
		return searchArea;
	}

	public OrganizerSearchChip getSearchChip()
	{
		return searchChip;
	}

	/**
	 * @return the list of what the search found
	 */
	public OrganizerListChip getResultComponent()
	{
		return resultComponent;
	}

	/**
	 * Lists what the search container finds, from its first page on.
	 */
	@Override
	public void search(final AbstractSearchContainer searchContainer)
	{
		resultComponent.setSearchContainer(searchContainer);
		resultComponent.setEnabled(true);
		resultComponent.update();
	}

	@Override
	public String getJSPURI()
	{
		return "/WEB-INF/jsp/organizerChip.jsp";
	}

	@Override
	public void dispose()
	{
		searchChip.dispose();
		resultComponent.dispose();
		super.dispose();
	}

	/**
	 * The parent of the organizer's search.
	 */
	private static class SearchArea extends AbstractChip
	{
		SearchArea(final DisplayState displayState, final OrganizerChip parent)
		{
			super(displayState, parent);
		}
	}
}

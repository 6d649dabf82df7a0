/*
 * Registers two item types with the platform type system and then defines and configures their
 * attributes. The work happens in overrides of AbstractTypeInitializer phases: performCreateTypes
 * declares each type with its supertype and Jalo class, performModifyTypes adds or redeclares one
 * attribute per type, and performCreateObjects sets type and attribute properties. Every later
 * step finds a type only by the name string used in performCreateTypes.
 */
package fenleno;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;
import de.hybris.platform.printcockpit.constraints.PrintPageGridAndMode;
import de.hybris.platform.printcockpit.jalo.FenlenoClipboardCollection;
import de.hybris.platform.printcockpit.jalo.constraints.PrintPageGridAndModeConstraint;

import java.util.HashMap;
import java.util.Map;

public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super(manager, params);
	}

	/**
	 * Left empty, so this initializer removes no existing objects.
	 */
	@Override
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
	}

	@Override
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// The type names and supertype names are plain strings, so renaming a type means changing
		// every call below that repeats the name.
		createItemType("FenlenoClipboardCollection", "CockpitObjectSpecialCollection", FenlenoClipboardCollection.class,
				null, false, null, false);
		createItemType("PrintPageGridAndModeConstraint", "TypeConstraint", PrintPageGridAndModeConstraint.class, null, false, null,
				false);
	}

	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// These calls refer by name to the types declared in performCreateTypes.
		single_createattr_FenlenoClipboardCollection_cut();
		single_createattr_PrintPageGridAndModeConstraint_annotation();
	}

	public void single_createattr_FenlenoClipboardCollection_cut() throws JaloBusinessException
	{
		Map metaInformations = null;
		// metaInformations stays null, so the cut attribute gets no extra meta information.
		createPropertyAttribute("FenlenoClipboardCollection", "cut", null, "java.lang.Boolean", 65559, null, metaInformations);
	}

	public void single_createattr_PrintPageGridAndModeConstraint_annotation() throws JaloBusinessException
	{
		// Redeclares the inherited annotation attribute on this subtype with java.lang.Class as
		// its type.
		redeclareAttribute("PrintPageGridAndModeConstraint", "annotation", "java.lang.Class", 2069);
	}

	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// A new map for each type keeps one type's properties out of the next call.
		Map typeProperties = new HashMap();
		setItemTypeProperties("FenlenoClipboardCollection", false, true, true, null, typeProperties);
		single_setAttributeProperties_FenlenoClipboardCollection_cut();

		typeProperties = new HashMap();
		setItemTypeProperties("PrintPageGridAndModeConstraint", false, true, true, null, typeProperties);
		single_setAttributeProperties_PrintPageGridAndModeConstraint_annotation();
	}

	public void single_setAttributeProperties_FenlenoClipboardCollection_cut() throws JaloBusinessException
	{
		Map attributeProperties = new HashMap();
		setAttributeProperties("FenlenoClipboardCollection", "cut", false, null, null, null, true, true, null,
				attributeProperties, null);
	}

	public void single_setAttributeProperties_PrintPageGridAndModeConstraint_annotation() throws JaloBusinessException
	{
		Map attributeProperties = new HashMap();
		// The PrintPageGridAndMode class is passed both as a class object and as qualified source
		// text, and the two must stay in step if the class moves.
		setAttributeProperties("PrintPageGridAndModeConstraint", "annotation", false, PrintPageGridAndMode.class,
				"de.hybris.platform.printcockpit.constraints.PrintPageGridAndMode.class", null, true, true, null, attributeProperties,
				null);
	}

}

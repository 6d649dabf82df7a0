/*
 * Serves as the extension's factory for its print item types and reads one relation, from composed
 * types to their placeholder templates. Each create method passes a type code from
 * GeneratedPrintConstants.TC, the caller's attribute map and a context into createItemOfType. That
 * method resolves the composed type through the tenant's type manager and instantiates it, and the
 * result is then cast to the expected jalo class. Creation failures are turned into unchecked
 * exceptions there, so no factory declares a checked exception. Each public method also has a form
 * without a context that uses the current session's context.
 */
package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.extension.Extension;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.JaloGenericCreationException;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.jalo.link.Crossreference;
import de.hybris.platform.print.jalo.table.AxisDataHolder;
import de.hybris.platform.print.jalo.table.CellDataHolder;
import de.hybris.platform.print.jalo.table.CellEntry;
import de.hybris.platform.print.jalo.table.ColumnEntry;
import de.hybris.platform.print.jalo.table.SingleParameterValue;
import de.hybris.platform.print.jalo.table.MapParameterValue;
import de.hybris.platform.print.jalo.table.CollectionParameterValue;
import de.hybris.platform.print.jalo.table.RowEntry;
import de.hybris.platform.print.jalo.table.TableBlock;
import de.hybris.platform.print.jalo.table.TableDataHolder;
import de.hybris.platform.util.OneToManyHandler;

import java.util.Collection;
import java.util.Map;


/**
 * Generated base of {@link PrintManager}: the factories of the print types that the extension creates, and the
 * placeholder templates of a composed type (relation ComposedType2PlaceholderTemplateRelation).
 */
@SuppressWarnings(
{ "unchecked", "PMD" })
public abstract class GeneratedPrintManager extends Extension
{
	/** The placeholder templates of a composed type, by their attribute <code>type</code>. */
	protected static final OneToManyHandler<PlaceholderTemplate> COMPOSEDTYPE2PLACEHOLDERTEMPLATERELATIONPLACEHOLDERTEMPLATESHANDLER = new OneToManyHandler<PlaceholderTemplate>(
			GeneratedPrintConstants.TC.PLACEHOLDERTEMPLATE, true, "type", null, false, true, 0);

	@Override
	public String getName()
	{
		// Returns the name from the generated constants instead of a literal, so the extension
		// name is defined in one place.
		return GeneratedPrintConstants.EXTENSIONNAME;
	}

	/**
	 * Creates an item of the type given by its code, as an instance of its jalo class.
	 */
	protected Item createItemOfType(final SessionContext ctx, final String typeCode, final Map attributeValues)
	{
		try
		{
			// Resolves the composed type by its code on every call, through the tenant's jalo
			// connection, and passes the attribute map directly to newInstance.
			final ComposedType type = getTenant().getJaloConnection().getTypeManager().getComposedType(typeCode);
			return type.newInstance(ctx, attributeValues);
		}
		catch (final JaloGenericCreationException e)
		{
			// Unwraps creation failures: a RuntimeException cause is rethrown as it is, so callers
			// see the original unchecked exception rather than a wrapper around it.
			final Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException) cause;
			}
			// Any other cause, whether checked or absent, is wrapped in JaloSystemException with
			// the cause's message. When there is no cause, the wrapper's own message is used
			// instead. The original error code is kept in both cases.
			throw new JaloSystemException(cause, cause == null ? e.getMessage() : cause.getMessage(), e.getErrorCode());
		}
		catch (final JaloBusinessException e)
		{
			// Business exceptions also become unchecked, with the type code in the message and
			// error code 0. For example, a failure on a given code yields "error creating <code> :
			// <message>".
			throw new JaloSystemException(e, "error creating " + typeCode + " : " + e.getMessage(), 0);
		}
	}

	// The cast assumes that the composed type for TC.ACTION produces Action instances; a different
	// class would raise ClassCastException here. Every factory below follows this pattern with its
	// own type code and target class.
	public Action createAction(final SessionContext ctx, final Map attributeValues)
	{
		return (Action) createItemOfType(ctx, GeneratedPrintConstants.TC.ACTION, attributeValues);
	}

	public Action createAction(final Map attributeValues)
	{
		// Uses the current session context; every context-free factory in this class delegates in
		// the same way.
		return createAction(getSession().getSessionContext(), attributeValues);
	}

	public AutoCometJob createAutoCometJob(final SessionContext ctx, final Map attributeValues)
	{
		return (AutoCometJob) createItemOfType(ctx, GeneratedPrintConstants.TC.AUTOCOMETJOB, attributeValues);
	}

	public AutoCometJob createAutoCometJob(final Map attributeValues)
	{
		return createAutoCometJob(getSession().getSessionContext(), attributeValues);
	}

	// The table types from the table subpackage are created through the same generic path; only
	// the type code and the cast differ.
	public AxisDataHolder createAxisDataHolder(final SessionContext ctx, final Map attributeValues)
	{
		return (AxisDataHolder) createItemOfType(ctx, GeneratedPrintConstants.TC.AXISDATAHOLDER, attributeValues);
	}

	public AxisDataHolder createAxisDataHolder(final Map attributeValues)
	{
		return createAxisDataHolder(getSession().getSessionContext(), attributeValues);
	}

	public CellDataHolder createCellDataHolder(final SessionContext ctx, final Map attributeValues)
	{
		return (CellDataHolder) createItemOfType(ctx, GeneratedPrintConstants.TC.CELLDATAHOLDER, attributeValues);
	}

	public CellDataHolder createCellDataHolder(final Map attributeValues)
	{
		return createCellDataHolder(getSession().getSessionContext(), attributeValues);
	}

	public CellEntry createCellEntry(final SessionContext ctx, final Map attributeValues)
	{
		return (CellEntry) createItemOfType(ctx, GeneratedPrintConstants.TC.CELLENTRY, attributeValues);
	}

	public CellEntry createCellEntry(final Map attributeValues)
	{
		return createCellEntry(getSession().getSessionContext(), attributeValues);
	}

	public ColumnEntry createColumnEntry(final SessionContext ctx, final Map attributeValues)
	{
		return (ColumnEntry) createItemOfType(ctx, GeneratedPrintConstants.TC.COLUMNENTRY, attributeValues);
	}

	public ColumnEntry createColumnEntry(final Map attributeValues)
	{
		return createColumnEntry(getSession().getSessionContext(), attributeValues);
	}

	public CometConfiguration createCometConfiguration(final SessionContext ctx, final Map attributeValues)
	{
		return (CometConfiguration) createItemOfType(ctx, GeneratedPrintConstants.TC.COMETCONFIGURATION, attributeValues);
	}

	public CometConfiguration createCometConfiguration(final Map attributeValues)
	{
		return createCometConfiguration(getSession().getSessionContext(), attributeValues);
	}

	public CometFile createCometFile(final SessionContext ctx, final Map attributeValues)
	{
		return (CometFile) createItemOfType(ctx, GeneratedPrintConstants.TC.COMETFILE, attributeValues);
	}

	public CometFile createCometFile(final Map attributeValues)
	{
		return createCometFile(getSession().getSessionContext(), attributeValues);
	}

	public Crossreference createCrossreference(final SessionContext ctx, final Map attributeValues)
	{
		// Crossreference comes from the link subpackage but is still created through this
		// manager's createItemOfType, under its own type code.
		return (Crossreference) createItemOfType(ctx, GeneratedPrintConstants.TC.CROSSREFERENCE, attributeValues);
	}

	public Crossreference createCrossreference(final Map attributeValues)
	{
		return createCrossreference(getSession().getSessionContext(), attributeValues);
	}

	public Grid createGrid(final SessionContext ctx, final Map attributeValues)
	{
		// Grid and GridElement are separate type codes, so creating a grid does not create any
		// grid elements; each must be created with its own call.
		return (Grid) createItemOfType(ctx, GeneratedPrintConstants.TC.GRID, attributeValues);
	}

	public Grid createGrid(final Map attributeValues)
	{
		return createGrid(getSession().getSessionContext(), attributeValues);
	}

	public GridElement createGridElement(final SessionContext ctx, final Map attributeValues)
	{
		return (GridElement) createItemOfType(ctx, GeneratedPrintConstants.TC.GRIDELEMENT, attributeValues);
	}

	public GridElement createGridElement(final Map attributeValues)
	{
		return createGridElement(getSession().getSessionContext(), attributeValues);
	}

	public LayoutTemplate createLayoutTemplate(final SessionContext ctx, final Map attributeValues)
	{
		return (LayoutTemplate) createItemOfType(ctx, GeneratedPrintConstants.TC.LAYOUTTEMPLATE, attributeValues);
	}

	public LayoutTemplate createLayoutTemplate(final Map attributeValues)
	{
		return createLayoutTemplate(getSession().getSessionContext(), attributeValues);
	}

	public PathPrefix createPathPrefix(final SessionContext ctx, final Map attributeValues)
	{
		return (PathPrefix) createItemOfType(ctx, GeneratedPrintConstants.TC.PATHPREFIX, attributeValues);
	}

	public PathPrefix createPathPrefix(final Map attributeValues)
	{
		return createPathPrefix(getSession().getSessionContext(), attributeValues);
	}

	public RowEntry createRowEntry(final SessionContext ctx, final Map attributeValues)
	{
		return (RowEntry) createItemOfType(ctx, GeneratedPrintConstants.TC.ROWENTRY, attributeValues);
	}

	public RowEntry createRowEntry(final Map attributeValues)
	{
		return createRowEntry(getSession().getSessionContext(), attributeValues);
	}

	public StyleContainer createStyleContainer(final SessionContext ctx, final Map attributeValues)
	{
		return (StyleContainer) createItemOfType(ctx, GeneratedPrintConstants.TC.STYLECONTAINER, attributeValues);
	}

	public StyleContainer createStyleContainer(final Map attributeValues)
	{
		return createStyleContainer(getSession().getSessionContext(), attributeValues);
	}

	public TableBlock createTableBlock(final SessionContext ctx, final Map attributeValues)
	{
		return (TableBlock) createItemOfType(ctx, GeneratedPrintConstants.TC.TABLEBLOCK, attributeValues);
	}

	public TableBlock createTableBlock(final Map attributeValues)
	{
		return createTableBlock(getSession().getSessionContext(), attributeValues);
	}

	public TableDataHolder createTableDataHolder(final SessionContext ctx, final Map attributeValues)
	{
		return (TableDataHolder) createItemOfType(ctx, GeneratedPrintConstants.TC.TABLEDATAHOLDER, attributeValues);
	}

	public TableDataHolder createTableDataHolder(final Map attributeValues)
	{
		return createTableDataHolder(getSession().getSessionContext(), attributeValues);
	}

	public CollectionParameterValue createCollectionParameterValue(final SessionContext ctx, final Map attributeValues)
	{
		// The three parameter value kinds (collection, map and single) are each created under
		// their own type code, and each is cast to its own class.
		return (CollectionParameterValue) createItemOfType(ctx, GeneratedPrintConstants.TC.COLLECTIONPARAMETERVALUE, attributeValues);
	}

	public CollectionParameterValue createCollectionParameterValue(final Map attributeValues)
	{
		return createCollectionParameterValue(getSession().getSessionContext(), attributeValues);
	}

	public MapParameterValue createMapParameterValue(final SessionContext ctx, final Map attributeValues)
	{
		return (MapParameterValue) createItemOfType(ctx, GeneratedPrintConstants.TC.MAPPARAMETERVALUE, attributeValues);
	}

	public MapParameterValue createMapParameterValue(final Map attributeValues)
	{
		return createMapParameterValue(getSession().getSessionContext(), attributeValues);
	}

	public SingleParameterValue createSingleParameterValue(final SessionContext ctx, final Map attributeValues)
	{
		return (SingleParameterValue) createItemOfType(ctx, GeneratedPrintConstants.TC.SINGLEPARAMETERVALUE, attributeValues);
	}

	public SingleParameterValue createSingleParameterValue(final Map attributeValues)
	{
		return createSingleParameterValue(getSession().getSessionContext(), attributeValues);
	}

	public Collection<PlaceholderTemplate> getPlaceholderTemplates(final SessionContext ctx, final ComposedType item)
	{
		// Asks the static relation handler for the placeholder templates whose type attribute
		// points at the given composed type. The handler is static, so one instance serves every
		// manager and every call.
		return COMPOSEDTYPE2PLACEHOLDERTEMPLATERELATIONPLACEHOLDERTEMPLATESHANDLER.getValues(ctx, item);
	}

	public Collection<PlaceholderTemplate> getPlaceholderTemplates(final ComposedType item)
	{
		// Context-free form of the relation lookup, using the current session's context.
		return getPlaceholderTemplates(getSession().getSessionContext(), item);
	}
}

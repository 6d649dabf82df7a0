/*
 * Takes back and makes again one edit of an item's properties from the before and after values
 * kept in a value container. Both undo and redo go through write, which picks the container's
 * original or local values, sets each on the container's object and saves it once at the end. A
 * single flag records which step was last done, so the operation starts undoable and then
 * alternates between undo and redo. A runtime failure inside write leaves the flag unchanged and
 * is thrown as that step's checked exception.
 */
package de.hybris.platform.cockpit.model.undo.impl;

import java.util.Locale;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.model.undo.UndoableOperation;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer.ObjectValueHolder;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.Registry;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.model.AbstractItemModel;
import de.hybris.platform.servicelayer.model.ModelContextUtils;
import de.hybris.platform.servicelayer.model.ModelService;


/**
 * The change of an item's properties: undo writes back the values read before the change (the original values of the
 * container), redo the values changed to (its local values); values that are typed objects are written as their
 * objects, localized ones each in its own language.
 */
public class ItemChangeUndoableOperation implements UndoableOperation
{
	/**
	 * Only names the change for the undo command; the values are written to the container's own
	 * object.
	 */
	private final TypedObject item;
	private final ObjectValueContainer valueContainer;
	/**
	 * False until an undo succeeds; canUndo and canRedo read it as opposites.
	 */
	private boolean undone;

	public ItemChangeUndoableOperation(final TypedObject item, final ObjectValueContainer valueContainer)
	{
		this.item = item;
		this.valueContainer = valueContainer;
	}

	@Override
	public boolean canUndo()
	{
		return !undone;
	}

	@Override
	public boolean canRedo()
	{
		return undone;
	}

	@Override
	public void undo() throws CannotUndoException
	{
		try
		{
			write(true);
		}
		catch (final RuntimeException e)
		{
			// The flag is set only after a successful write, so after this failure canUndo stays
			// true.
			throw new CannotUndoException(e.getLocalizedMessage(), e);
		}
		undone = true;
	}

	@Override
	public void redo() throws CannotRedoException
	{
		try
		{
			write(false);
		}
		catch (final RuntimeException e)
		{
			throw new CannotRedoException(e.getLocalizedMessage(), e);
		}
		undone = false;
	}

	private void write(final boolean original)
	{
		final ModelService modelService = UISessionUtils.getCurrentSession().getModelService();
		final Object model = valueContainer.getObject();
		for (final ObjectValueHolder holder : valueContainer.getAllValues())
		{
			// True picks the values from before the edit (undo), false the edited values (redo).
			Object value = original ? holder.getOriginalValue() : holder.getLocalValue();
			if (value instanceof TypedObject)
			{
				// The model service is given the model inside the typed object, not its wrapper.
				value = ((TypedObject) value).getObject();
			}
			final String qualifier = holder.getPropertyDescriptor().getQualifier();
			// Drops the type prefix, so "Product.name" gives "name"; a qualifier without a dot
			// stays whole, since indexOf gives -1 and the substring starts at 0.
			final String attribute = qualifier.substring(qualifier.indexOf('.') + 1);
			if (holder.getLanguageIso() == null)
			{
				modelService.setAttributeValue(model, attribute, value);
			}
			else
			{
				final Locale locale = Registry.getApplicationContext().getBean("commonI18NService", CommonI18NService.class)
						.getLocaleForIsoCode(holder.getLanguageIso());
				// Localized values go through the item's model context for the holder's locale,
				// which requires the object to be an AbstractItemModel.
				ModelContextUtils.getItemModelContext((AbstractItemModel) model).setLocalizedValue(attribute, locale, value);
			}
		}
		// One save after all values are set, so each undo or redo stores the item once.
		modelService.save(model);
	}

	@Override
	public String getUndoPresentationName()
	{
		// Undo and redo share this name, built from the item's current label at each call.
		return "change " + UISessionUtils.getCurrentSession().getLabelService().getObjectTextLabelForTypedObject(item);
	}

	@Override
	public String getRedoPresentationName()
	{
		return getUndoPresentationName();
	}

	@Override
	public String getUndoContextDescription()
	{
		return UISessionUtils.getCurrentSession().getLabelService().getObjectTextLabelForTypedObject(item);
	}

	@Override
	public String getRedoContextDescription()
	{
		return getUndoContextDescription();
	}
}

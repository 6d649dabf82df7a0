package de.hybris.platform.servicelayer.model;

import de.hybris.platform.core.PK;

import java.io.ObjectStreamException;
import java.io.Serializable;


/**
 * A model: an item of the service layer. Its values are kept in its context; it is serialized as its context's
 * strategy says.
 */
public abstract class AbstractItemModel implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final ItemModelContextImpl context;

	protected AbstractItemModel()
	{
		context = new ItemModelContextImpl(getClass());
		context.setModel(this);
	}

	protected AbstractItemModel(final ItemModelContext context)
	{
		this.context = (ItemModelContextImpl) context;
		this.context.setModel(this);
	}

	/**
	 * @return the context that holds the model's values
	 */
	protected ItemModelContext getPersistenceContext()
	{
		return context;
	}

	/**
	 * @return the state of the model: its item, type and values
	 */
	public ItemModelContextImpl getItemModelContext()
	{
		return context;
	}

	/**
	 * Sets the value of an attribute by its qualifier, as its setter does.
	 */
	public void setProperty(final String qualifier, final Object value)
	{
		context.setPropertyValue(qualifier, value);
	}

	/**
	 * @return the value of an attribute by its qualifier, as its getter reads it
	 */
	public <T> T getProperty(final String qualifier)
	{
		return context.getPropertyValue(qualifier);
	}

	/**
	 * @return the PK of the model's item, or null while the model is new
	 */
	public PK getPk()
	{
		return context.getPK();
	}

	protected Object writeReplace() throws ObjectStreamException
	{
		return context.getSerializationStrategy().writeReplace(this);
	}

	protected Object readResolve() throws ObjectStreamException
	{
		return context.getSerializationStrategy().readResolve(this);
	}

	@Override
	public boolean equals(final Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		return obj instanceof AbstractItemModel && getPk() != null && getPk().equals(((AbstractItemModel) obj).getPk());
	}

	@Override
	public int hashCode()
	{
		return getPk() == null ? System.identityHashCode(this) : getPk().hashCode();
	}

	@Override
	public String toString()
	{
		return getClass().getSimpleName() + " (" + (getPk() == null ? "<unsaved>" : getPk().toString()) + ")";
	}
}

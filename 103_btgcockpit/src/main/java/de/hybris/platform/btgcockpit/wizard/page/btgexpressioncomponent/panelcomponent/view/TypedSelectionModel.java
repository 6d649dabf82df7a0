package de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.panelcomponent.view;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.zkoss.zul.ListModel;
import org.zkoss.zul.event.ListDataListener;

/**
 * An unmodifiable list model of the elements that can be selected.
 *
 * @param <ElementType>
 */
public class TypedSelectionModel<ElementType> implements ListModel
{
	List<ElementType> possibleTypes;

	public TypedSelectionModel(final Collection<ElementType> possibleTypes)
	{
		// The ArrayList copy means later changes to the caller's collection are not seen. The
		// wrapper makes mutation through getPossibleTypes() throw UnsupportedOperationException. A
		// null collection throws NullPointerException here.
		this.possibleTypes = Collections.unmodifiableList(new ArrayList<ElementType>(possibleTypes));
	}

	/**
	 *
	 * @return a collection of all possible types
	 */
	public Collection<ElementType> getPossibleTypes()
	{
		return this.possibleTypes;
	}


	/**
	 * Returns an index of given possibleType, or -1 if it is not available
	 * 
	 * @param possibleType
	 *           operand type
	 * @return index of given element in its possible types
	 */
	public int getIndexOf(final ElementType possibleType)
	{
		// Matching uses equals(); for example, with elements [a, b], looking up b returns 1.
		return this.possibleTypes.indexOf(possibleType);
	}

	/**
	 * Listeners are ignored because the contents never change after construction.
	 */
	@Override
	public void addListDataListener(final ListDataListener listDataListener)
	{
		//no need to handle listeners
	}

	@Override
	public ElementType getElementAt(final int i)
	{
		// Throws IndexOutOfBoundsException outside 0 to getSize() - 1.
		return this.possibleTypes.get(i);
	}

	@Override
	public int getSize()
	{
		return this.possibleTypes.size();
	}

	@Override
	public void removeListDataListener(final ListDataListener listDataListener)
	{
		//no need to handle listeners
	}

}

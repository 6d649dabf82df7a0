package de.hybris.platform.hmc.generic;

import java.util.List;


/**
 * A chip that holds other chips; helpers walk the chip tree through it.
 */
public interface ComposedChip
{
	/**
	 * @return the chips it holds, in their order
	 */
	List getChildren();
}

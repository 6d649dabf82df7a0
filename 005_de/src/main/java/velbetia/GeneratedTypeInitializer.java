/*
 * Type initializer for this extension whose four lifecycle hooks (creating and modifying types,
 * creating and removing objects) all do nothing. It only passes the manager and parameters on to
 * the base class.
 */
package velbetia;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Map;

@SuppressWarnings("all")
public class GeneratedTypeInitializer extends AbstractTypeInitializer {

  public GeneratedTypeInitializer(final ManagerEJB manager, @SuppressWarnings("rawtypes") final Map params) {
    super(manager, params);
  }

  @Override
  protected final void performCreateTypes(final ManagerEJB manager, final Map params)
      throws JaloBusinessException {

  }

  @Override
  protected final void performModifyTypes(final ManagerEJB manager, final Map params)
      throws JaloBusinessException {

  }

  @Override
  protected final void performCreateObjects(final ManagerEJB manager, final Map params)
      throws JaloBusinessException {

  }

  /**
   * Unlike the other three hooks this one is not final, so a subclass may override object removal.
   */
  @Override
  protected void performRemoveObjects(final ManagerEJB manager, final Map params)
      throws JaloBusinessException {

  }
}

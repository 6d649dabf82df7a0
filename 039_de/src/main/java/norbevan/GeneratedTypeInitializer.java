/*
 * Registers two item types and their four string attributes, then adds a TEXTFIELD value to the
 * ConfiguratorType enumeration and sets properties on the new types and attributes. The base class
 * drives the work through its perform hooks. performCreateTypes declares the types,
 * performModifyTypes adds attributes to them by type code, and performCreateObjects sets
 * properties on those types and attributes. Each attribute has its own public method, so one can
 * be created or configured alone, but it needs its type to exist already.
 */
package norbevan;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;
import de.hybris.platform.norbevan.jalo.TextFieldConfiguratorOrderedProductInfo;
import de.hybris.platform.norbevan.jalo.TextFieldConfiguratorSetting;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class GeneratedTypeInitializer
  extends AbstractTypeInitializer
{
  /**
   * Passes the manager and parameter map straight to the base class; this class keeps no state of
   * its own.
   */
  public GeneratedTypeInitializer(ManagerEJB manager, Map params)
  {
    super(manager, params);
  }


  /**
   * Left empty, so this step removes no objects.
   */
  protected void performRemoveObjects(ManagerEJB manager, Map params) throws JaloBusinessException {}


  protected final void performCreateTypes(ManagerEJB manager, Map params) throws JaloBusinessException {
    // Each type gets its supertype by code and the Jalo class that backs its items. The second
    // type's code differs from its class name, and every later call refers to it by the code.
    createItemType("TextFieldConfiguratorSetting", "AbstractConfiguratorSetting", TextFieldConfiguratorSetting.class, null, false, null, false);

    createItemType("TextFieldConfiguredProductInfo", "AbstractOrderEntryProductInfo", TextFieldConfiguratorOrderedProductInfo.class, null, false, null, false);
  }


  protected final void performModifyTypes(ManagerEJB manager, Map params) throws JaloBusinessException {
    // These calls name the types made in performCreateTypes, so that step must have run first.
    single_createattr_TextFieldConfiguratorSetting_textFieldLabel();

    single_createattr_TextFieldConfiguratorSetting_textFieldDefaultValue();

    single_createattr_TextFieldConfiguredProductInfo_configurationLabel();

    single_createattr_TextFieldConfiguredProductInfo_configurationValue();
  }


  public void single_createattr_TextFieldConfiguratorSetting_textFieldLabel() throws JaloBusinessException {
    // Null passes no SQL column definitions for the attribute.
    Map sqlColumnDefinitions = null;

    // The two setting attributes are typed localized:java.lang.String, so they hold a value per
    // language, while the two product info attributes below take a plain java.lang.String.
    createPropertyAttribute("TextFieldConfiguratorSetting", "textFieldLabel", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
  }

  public void single_createattr_TextFieldConfiguratorSetting_textFieldDefaultValue() throws JaloBusinessException {
    Map sqlColumnDefinitions = null;

    createPropertyAttribute("TextFieldConfiguratorSetting", "textFieldDefaultValue", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
  }

  public void single_createattr_TextFieldConfiguredProductInfo_configurationLabel() throws JaloBusinessException {
    Map sqlColumnDefinitions = null;

    createPropertyAttribute("TextFieldConfiguredProductInfo", "configurationLabel", null, "java.lang.String", 31, null, sqlColumnDefinitions);
  }

  public void single_createattr_TextFieldConfiguredProductInfo_configurationValue() throws JaloBusinessException {
    Map sqlColumnDefinitions = null;

    createPropertyAttribute("TextFieldConfiguredProductInfo", "configurationValue", null, "java.lang.String", 31, null, sqlColumnDefinitions);
  }


  protected final void performCreateObjects(ManagerEJB manager, Map params) throws JaloBusinessException {
    // Adds the single value TEXTFIELD to the ConfiguratorType enumeration, which is not among the
    // types this class declares.
    createEnumerationValues("ConfiguratorType", true, Arrays.asList(new String[] { "TEXTFIELD" }));





    // An empty map, so no custom properties are set on the type; the second type gets its own
    // empty map, customPropsMap1.
    Map customPropsMap = new HashMap();
    setItemTypeProperties("TextFieldConfiguratorSetting", false, true, true, null, customPropsMap);

    single_setAttributeProperties_TextFieldConfiguratorSetting_textFieldLabel();

    single_setAttributeProperties_TextFieldConfiguratorSetting_textFieldDefaultValue();

    Map customPropsMap1 = new HashMap();
    setItemTypeProperties("TextFieldConfiguredProductInfo", false, true, true, null, customPropsMap1);

    single_setAttributeProperties_TextFieldConfiguredProductInfo_configurationLabel();

    single_setAttributeProperties_TextFieldConfiguredProductInfo_configurationValue();

    // Runs last, after the enumeration value and all type and attribute properties are set, with
    // null for both remaining arguments.
    changeMetaType("ConfiguratorType", null, null);
  }

  public void single_setAttributeProperties_TextFieldConfiguratorSetting_textFieldLabel() throws JaloBusinessException {
    Map customPropsMap = new HashMap();
    // All four attribute setters pass the same flags and nulls and differ only in type code and
    // attribute name.
    setAttributeProperties("TextFieldConfiguratorSetting", "textFieldLabel", false, null, null, null, true, true, null, customPropsMap, null);
  }

  public void single_setAttributeProperties_TextFieldConfiguratorSetting_textFieldDefaultValue() throws JaloBusinessException {
    Map customPropsMap = new HashMap();
    setAttributeProperties("TextFieldConfiguratorSetting", "textFieldDefaultValue", false, null, null, null, true, true, null, customPropsMap, null);
  }

  public void single_setAttributeProperties_TextFieldConfiguredProductInfo_configurationLabel() throws JaloBusinessException {
    Map customPropsMap = new HashMap();
    setAttributeProperties("TextFieldConfiguredProductInfo", "configurationLabel", false, null, null, null, true, true, null, customPropsMap, null);
  }

  public void single_setAttributeProperties_TextFieldConfiguredProductInfo_configurationValue() throws JaloBusinessException {
    Map customPropsMap = new HashMap();
    setAttributeProperties("TextFieldConfiguredProductInfo", "configurationValue", false, null, null, null, true, true, null, customPropsMap, null);
  }
}

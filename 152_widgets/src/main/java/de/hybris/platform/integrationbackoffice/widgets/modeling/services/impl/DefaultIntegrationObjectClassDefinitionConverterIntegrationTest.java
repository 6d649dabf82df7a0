/*
 * Tests the class definition converter in both directions. In toDefinitionMapTest an ImpEx-built
 * integration object with one SubmitOrderEvent class and a timestamp attribute is converted to a
 * definition map. The test checks that the map has one entry per class, that the key carries the
 * class object and code, and that the single DTO equals an expected one. In
 * toIntegrationObjectTest a hand-built map is written into an empty integration object. The test
 * then checks the created class's code, its root flag and its attribute count. The rule registers
 * the four beans the fields are injected from, and tearDown removes the IO by code.
 */
package de.hybris.platform.integrationbackoffice.widgets.modeling.services.impl;

import de.hybris.platform.impex.jalo.ImpExException;
import de.hybris.platform.integrationbackoffice.BeanRegisteringRule;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.IntegrationObjectClassDefinition;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.dto.IntegrationClassMapKeyDTO;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.dto.ListItemClassAttributeDTO;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.dto.ListItemStructureType;
import de.hybris.platform.integrationbackoffice.widgets.modeling.services.IntegrationObjectClassDefinitionConverter;
import de.hybris.platform.integrationbackoffice.widgets.modeling.services.IntegrationObjectWriteService;
import de.hybris.platform.integrationbackoffice.widgets.modeling.services.ReadService;
import de.hybris.platform.integrationbackoffice.widgets.modeling.services.ReturnIntegrationObjectClassService;
import de.hybris.platform.integrationservices.model.IntegrationObjectClassModel;
import de.hybris.platform.integrationservices.model.IntegrationObjectModel;
import de.hybris.platform.integrationservices.util.IntegrationObjectTestUtil;
import de.hybris.platform.integrationservices.util.IntegrationTestUtil;
import de.hybris.platform.order.events.SubmitOrderEvent;
import de.hybris.platform.servicelayer.ServicelayerTest;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.fest.assertions.Assertions;
import org.junit.After;
import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;

public class DefaultIntegrationObjectClassDefinitionConverterIntegrationTest extends ServicelayerTest {

    private static final String TEST_NAME = "IOClassModeling";
    private static final String IO = TEST_NAME + "_IO";
    private static final String IO_CLASS_CODE = "SubmitOrderEvent";
    private static final String ATTRIBUTE_NAME = "timestamp";
    private static final String READ_METHOD = "getTimestamp";
    private static final String CONVERT_SERVICE = "integrationObjectClassDefinitionConverter";
    private static final String RETURN_CLASS_SERVICE = "returnIntegrationObjectClassService";
    private static final String WRITE_SERVICE = "integrationObjectWriteService";
    private static final String READ_SERVICE = "readService";
    /**
     * Used both as the expected key class and as the class argument of every DTO builder in this
     * test.
     */
    private static final Class<?> CLASS_TYPE = SubmitOrderEvent.class;
    /**
     * Return type the converter is expected to report for the timestamp attribute;
     * toIntegrationObjectTest also uses it as the key class of the hand-built map.
     */
    private static final Class<?> LONG_CLASS_TYPE = Long.class;
    /**
     * Only getClassObject of this key is compared; the key's code is checked separately against
     * IO_CLASS_CODE.
     */
    private static final IntegrationClassMapKeyDTO EXPECTED_EVENT_KEY = new IntegrationClassMapKeyDTO(CLASS_TYPE);

    @Resource
    private ReturnIntegrationObjectClassService returnIntegrationObjectClassService;

    @Resource
    private IntegrationObjectClassDefinitionConverter integrationObjectClassDefinitionConverter;

    @Resource
    private IntegrationObjectWriteService integrationObjectWriteService;

    @Resource
    private ReadService readService;

    @Rule
    public BeanRegisteringRule rule = new BeanRegisteringRule<IntegrationObjectClassDefinitionConverter>().register(
            DefaultReturnIntegrationObjectClassService.class, RETURN_CLASS_SERVICE)
                                                                                                          .register(
                                                                                                                  DefaultIntegrationObjectWriteService.class,
                                                                                                                  WRITE_SERVICE)
                                                                                                          .register(
                                                                                                                  DefaultIntegrationObjectClassDefinitionConverter.class,
                                                                                                                  CONVERT_SERVICE)
                                                                                                          .register(
                                                                                                                  ReadService.class,
                                                                                                                  READ_SERVICE);

    @After
    public void tearDown() {
        // Removes the integration object by code, which also covers the class that
        // toIntegrationObjectTest adds to it.
        IntegrationTestUtil.remove(IntegrationObjectModel.class, it -> it.getCode().equals(IO));
    }

    @Test
    public void toDefinitionMapTest() throws ImpExException {
        // given&when
        IntegrationTestUtil.importImpEx("INSERT_UPDATE IntegrationObject; code[unique = true]",
                "                                      ; " + IO,
                "INSERT_UPDATE IntegrationObjectClass; integrationObject(code)[unique = true]; code[unique = true] ; type(code)                                       ; root",
                "                                    ; " + IO + "                            ; " + IO_CLASS_CODE + "; de.hybris.platform.order.events.SubmitOrderEvent ; true",
                "$integratonClass = integrationObjectClass(integrationObject(code), code)",
                "$returnClass = returnIntegrationObjectClass(integrationObject(code), code)",
                "INSERT_UPDATE IntegrationObjectClassAttribute; $integratonClass[unique = true] ; attributeName[unique = true] ; readMethod   ; unique",
                "                                             ; " + IO + ":" + IO_CLASS_CODE + "; timestamp                    ; getTimestamp ; true");

        // then
        IntegrationObjectModel ioModel = IntegrationObjectTestUtil.findIntegrationObjectByCode(IO);
        // Builds a map keyed by class (class object plus code), each entry holding the DTOs of
        // that class's attributes.
        IntegrationObjectClassDefinition definition = integrationObjectClassDefinitionConverter.toDefinitionMap(ioModel);
        // One map entry per class; the import creates one class, so the expected size is 1.
        Assertions.assertThat(definition.getDefinitionMap()).hasSize(ioModel.getClasses().size());
        // With a single class, the first entry is the only one.
        Map.Entry<IntegrationClassMapKeyDTO, List<ListItemClassAttributeDTO>> definitionEntry = definition.getDefinitionMap()
                                                                                                          .entrySet()
                                                                                                          .iterator()
                                                                                                          .next();
        // Only the timestamp attribute was imported, so the list holds one DTO.
        Assert.assertEquals(1, definitionEntry.getValue().size());
        Assert.assertEquals(EXPECTED_EVENT_KEY.getClassObject(), definitionEntry.getKey().getClassObject());
        // The key code comes from the IntegrationObjectClass code column, "SubmitOrderEvent".
        Assert.assertEquals(IO_CLASS_CODE, definitionEntry.getKey().getCode());
        ListItemClassAttributeDTO definitionDTO = definitionEntry.getValue().iterator().next();
        // Expected DTO: selected, not custom-unique, read method getTimestamp, return type Long,
        // no list or map structure.
        ListItemClassAttributeDTO comparedDTO = generateDTO(ATTRIBUTE_NAME, READ_METHOD, LONG_CLASS_TYPE,
                ListItemStructureType.NONE);
        // Relies on ListItemClassAttributeDTO.equals, so every field the builder set must match
        // what the converter produced.
        Assert.assertEquals(comparedDTO, definitionDTO);
    }

    /**
     * Starts from an integration object with no classes, so any class found after conversion was
     * created by toIntegrationObject.
     */
    @Test
    public void toIntegrationObjectTest() throws ImpExException {
        // given&when
        IntegrationTestUtil.importImpEx("INSERT_UPDATE IntegrationObject; code[unique = true]",
                "                                      ; " + IO);

        // then
        IntegrationObjectModel ioModel = IntegrationObjectTestUtil.findIntegrationObjectByCode(IO);
        // Only the selected flag is set; no read method or return type is given to the builder.
        ListItemClassAttributeDTO attribute = ListItemClassAttributeDTO.builder(ATTRIBUTE_NAME, CLASS_TYPE).withSelected(true)
                                                                       .build();
        // The key's code "timestamp" becomes the code of the class the converter creates.
        IntegrationClassMapKeyDTO dto = new IntegrationClassMapKeyDTO(LONG_CLASS_TYPE, ATTRIBUTE_NAME);
        Map<IntegrationClassMapKeyDTO, List<ListItemClassAttributeDTO>> map = new HashMap<>();
        map.put(dto, Arrays.asList(attribute));
        IntegrationObjectClassDefinition definition = new IntegrationObjectClassDefinition(map);
        // Passes the same code as the key as the third argument, and the assertions below expect
        // the class with that code to be root.
        integrationObjectClassDefinitionConverter.toIntegrationObject(ioModel, definition, ATTRIBUTE_NAME);
        // Reads the classes from the same ioModel instance passed to the converter, which the
        // converter filled in.
        IntegrationObjectClassModel clazz = ioModel.getClasses().iterator().next();
        Assert.assertEquals(ATTRIBUTE_NAME, clazz.getCode());
        Assert.assertTrue(clazz.getRoot());
        // One entry in the attribute list yields one class attribute.
        Assert.assertEquals(1, clazz.getAttributes().size());
    }

    /**
     * Sets the selected flag to true and custom-unique to false, and always uses CLASS_TYPE as the
     * builder's class, whatever class the attribute belongs to.
     */
    private ListItemClassAttributeDTO generateDTO(String attributeName, String readMethod, Class attributeReturnType,
                                                  ListItemStructureType structureType) {
        return ListItemClassAttributeDTO.builder(attributeName, CLASS_TYPE).withSelected(true).withCustomUnique(false)
                                        .withReadMethod(readMethod).withAttributeReturnType(attributeReturnType)
                                        .withStructureType(structureType).build();
    }
}

/*
 * Imports an integration object with one root class of type SubmitOrderEvent and one timestamp
 * attribute through ImpEx, clones it under a new code with the clone service, and checks that the
 * copy matches the original. The comparison looks at the code, the class count, the root flag,
 * type and code of the first class, and the attribute sets. The attribute sets are compared with a
 * size check followed by a two-way match. After each test, tearDown deletes the integration
 * objects whose code equals IO.
 */
package de.hybris.platform.integrationbackoffice.widgets.modeling.services.impl;

import de.hybris.bootstrap.annotations.IntegrationTest;
import de.hybris.platform.impex.jalo.ImpExException;
import de.hybris.platform.integrationbackoffice.BeanRegisteringRule;
import de.hybris.platform.integrationbackoffice.widgets.modeling.services.IntegrationObjectCloneService;
import de.hybris.platform.integrationservices.model.IntegrationObjectClassAttributeModel;
import de.hybris.platform.integrationservices.model.IntegrationObjectClassModel;
import de.hybris.platform.integrationservices.model.IntegrationObjectModel;
import de.hybris.platform.integrationservices.util.IntegrationObjectTestUtil;
import de.hybris.platform.integrationservices.util.IntegrationTestUtil;
import de.hybris.platform.servicelayer.ServicelayerTest;

import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.After;
import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;

@IntegrationTest
public class DefaultIntegrationObjectClassCloneServiceIntegrationTest extends ServicelayerTest {

    private static final String TEST_NAME = "IOClassModeling";
    private static final String IO = TEST_NAME + "_IO";
    /**
     * Class code used in the ImpEx rows; attribute rows reference the class by the composite key
     * "IO:SubmitOrderEvent".
     */
    private static final String IO_CLASS_CODE = "SubmitOrderEvent";
    private static final String CLONE_SERVICE = "integrationClassCloneService";

    @Resource
    private IntegrationObjectCloneService integrationClassCloneService;

    /**
     * Registers DefaultIntegrationObjectClassCloneService under CLONE_SERVICE before each test,
     * which gives the injected field its implementation.
     */
    @Rule
    public BeanRegisteringRule rule = new BeanRegisteringRule<IntegrationObjectCloneService>().register(
            DefaultIntegrationObjectClassCloneService.class, CLONE_SERVICE);

    @After
    public void tearDown() {
        // Deletes the imported object by code so that reruns of the INSERT_UPDATE rows start from
        // an empty state.
        IntegrationTestUtil.remove(IntegrationObjectModel.class, it -> it.getCode().equals(IO));
    }

    @Test
    public void classCloneServiceCloneIOTest() throws ImpExException {
        // given
        IntegrationTestUtil.importImpEx("INSERT_UPDATE IntegrationObject; code[unique = true]",
                "                                      ; " + IO,
                "INSERT_UPDATE IntegrationObjectClass; integrationObject(code)[unique = true]; code[unique = true] ; type(code)                                       ; root[default = false];",
                "                                    ; " + IO + "                            ; " + IO_CLASS_CODE + "; de.hybris.platform.order.events.SubmitOrderEvent ; true                 ;",
                "$integratonClass = integrationObjectClass(integrationObject(code), code)",
                "$returnClass = returnIntegrationObjectClass(integrationObject(code), code)",
                "INSERT_UPDATE IntegrationObjectClassAttribute; $integratonClass[unique = true] ; attributeName[unique = true] ; readMethod   ; unique",
                "                                             ; " + IO + ":" + IO_CLASS_CODE + "; timestamp                    ; getTimestamp ; true");
        // Target code for the copy; it differs from IO, so the original and the clone can exist
        // side by side.
        String io_newCode = "io_newCode";
        IntegrationObjectModel originalIO = IntegrationObjectTestUtil.findIntegrationObjectByCode(IO);

        // When
        IntegrationObjectModel clonedIO = integrationClassCloneService.cloneIntegrationObject(io_newCode, originalIO);

        // Then
        Assert.assertEquals(io_newCode, clonedIO.getCode());
        // The import creates one class, so both sizes are expected to be 1.
        Assert.assertEquals(clonedIO.getClasses().size(), originalIO.getClasses().size());

        // With a single class per object, the first element of each iterator is the matching pair.
        IntegrationObjectClassModel clonedIOC = clonedIO.getClasses().iterator().next();
        IntegrationObjectClassModel originalIOC = originalIO.getClasses().iterator().next();
        Assert.assertTrue(isSameIOClasses(clonedIOC, originalIOC));
        Assert.assertTrue(isSameIOClassAttributeSets(clonedIOC.getAttributes(), originalIOC.getAttributes()));
    }

    /**
     * Equality is based on root, type and code only; attributes are checked separately by
     * isSameIOClassAttributeSets.
     */
    private boolean isSameIOClasses(IntegrationObjectClassModel original, IntegrationObjectClassModel compared) {
        return original.getRoot().equals(compared.getRoot())
                && original.getType().equals(compared.getType())
                && original.getCode().equals(compared.getCode());
    }

    /**
     * Equal sizes alone are not enough: {a} and {b} have size 1 each, but filtering leaves {a}, so
     * the result is false. Both directions are checked so that every element on each side has a
     * match.
     */
    private boolean isSameIOClassAttributeSets(Set<IntegrationObjectClassAttributeModel> originalSet,
                                               Set<IntegrationObjectClassAttributeModel> comparedSet) {
        if (originalSet.size() == comparedSet.size()) {
            return getFilteredIOCASet(originalSet, comparedSet).isEmpty()
                    && getFilteredIOCASet(comparedSet, originalSet).isEmpty();
        }
        return false;
    }

    /**
     * Returns the elements of originalSet that have no matching element anywhere in comparedSet;
     * an empty result means every element was matched.
     */
    private Set<IntegrationObjectClassAttributeModel> getFilteredIOCASet(
            Set<IntegrationObjectClassAttributeModel> originalSet,
            Set<IntegrationObjectClassAttributeModel> comparedSet) {
        return originalSet.stream()
                          .filter(original -> comparedSet.stream()
                                                    .noneMatch(compare -> isSameIOCA(original, compare)))
                          .collect(Collectors.toSet());
    }

    /**
     * Read method and return class are compared with Objects.equals, so null on both sides counts
     * as a match; the attribute name uses equals on the first argument.
     */
    private boolean isSameIOCA(IntegrationObjectClassAttributeModel original, IntegrationObjectClassAttributeModel compared) {
        return original.getAttributeName().equals(compared.getAttributeName())
                && Objects.equals(original.getReadMethod(), compared.getReadMethod())
                && Objects.equals(original.getReturnIntegrationObjectClass(), compared.getReturnIntegrationObjectClass());
    }
}

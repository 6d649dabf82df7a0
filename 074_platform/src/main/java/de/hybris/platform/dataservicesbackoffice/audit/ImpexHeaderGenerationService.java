package de.hybris.platform.dataservicesbackoffice.audit;

import de.hybris.platform.dataservicesbackoffice.audit.dto.TypeDto;

import java.io.InputStream;
import java.util.Map;

/**
 * Reads an XSD stream and maps names to TypeDto descriptions. Callers must handle the declared
 * reflection exceptions and the unchecked ClassCastException.
 */
public interface ImpexHeaderGenerationService {
    /**
     * Generates a map of names to TypeDto objects from the given XSD input stream.
     *
     * @param xsdInputStream the input stream containing the XSD schema
     * @return a map of names to TypeDto objects
     * @throws ClassNotFoundException    if a required class cannot be found
     * @throws InstantiationException    if a required class cannot be instantiated
     * @throws IllegalAccessException    if a required class cannot be accessed
     * @throws ClassCastException        if an object cannot be cast to the expected type
     */
    Map<String, TypeDto> generateImpexHeaderFromXSD(InputStream xsdInputStream) throws ClassNotFoundException,
            InstantiationException, IllegalAccessException, ClassCastException;
}

/*
 * Holds one query criterion: a field name, an insertion-ordered set of values and the operator
 * joining those values, defaulting to AND. Constructors without a field name target the fulltext
 * field, and the single-value constructors start a fresh set holding just that value.
 */
package de.hybris.platform.solrfacetsearch.search;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Set;

public class QueryField implements Serializable
{
    public static final String ALL_FIELD = "fulltext";

    private String field;
    private Set<String> values = new LinkedHashSet<String>();
    private SearchQuery.Operator operator = SearchQuery.Operator.AND;


    /**
     * Only OR replaces the AND default, so any other operator, null included, leaves AND in place;
     * a null value is still added to the set.
     */
    public QueryField(final String field, final String value, final SearchQuery.Operator operator)
    {
        this.field = field;

        if (!values.contains(value))
        {
            values.add(value);
        }

        if (SearchQuery.Operator.OR == operator)
        {
            this.operator = operator;
        }
    }

    public QueryField(final String field, final String value)
    {
        this(field, value, SearchQuery.Operator.AND);
    }

    public QueryField(final String value)
    {
        this(ALL_FIELD, value, SearchQuery.Operator.AND);
    }

    public QueryField(final String value, final SearchQuery.Operator operator)
    {
        this(ALL_FIELD, value, operator);
    }

    /**
     * Unlike the other constructors and setValues, this keeps the caller's set itself and takes
     * the operator as given, so a null set or null operator is stored unchanged.
     */
    public QueryField(final String field, final Set<String> values, SearchQuery.Operator operator)
    {
        this.field = field;
        this.values = values;
        this.operator = operator;
    }

    public String getField()
    {
        return field;
    }

    public void setField(final String field)
    {
        this.field = field;
    }

    public Set<String> getValues()
    {
        return values;
    }

    public void setValues(final Set<String> values)
    {
        this.values = new LinkedHashSet<String>(values);
    }

    public SearchQuery.Operator getOperator()
    {
        return operator;
    }

    public void setOperator(final SearchQuery.Operator operator)
    {
        this.operator = operator;
    }
}

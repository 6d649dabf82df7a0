<%@ page contentType="text/html; charset=UTF-8" import="org.apache.commons.lang.StringEscapeUtils, de.hybris.platform.catalog.hmc.ProductComparisonChip, de.hybris.platform.catalog.jalo.classification.ClassAttributeAssignment, de.hybris.platform.jalo.product.Product" %>
<% ProductComparisonChip chip = (ProductComparisonChip) request.getAttribute("chip"); String id = chip.getID(); String base = request.getContextPath(); %>
<table class="productcomparison">
	<tr><th><%= StringEscapeUtils.escapeHtml(chip.getClassificationClass().getCode()) %></th>
	<% for (Product product : chip.getProducts()) { %><th class="product<%= chip.isMasterProduct(product) ? " master" : "" %>" data-pk="<%= product.getPK() %>"><a href="<%= base %>/editor?pk=<%= product.getPK() %>"><%= StringEscapeUtils.escapeHtml(product.getCode()) %></a>
		<button type="submit" name="<%= id %>[<%= ProductComparisonChip.SET_MASTER_PRODUCT %>]" value="<%= product.getPK() %>"><%= StringEscapeUtils.escapeHtml(chip.getDisplayState().getLocalizedString(chip.isMasterProduct(product) ? "productcomparison.master.reset" : "productcomparison.master.set")) %></button></th><% } %></tr>
	<% for (ClassAttributeAssignment assignment : chip.getClassAssignments()) { %>
	<tr class="attribute" data-attribute="<%= StringEscapeUtils.escapeHtml(assignment.getClassificationAttribute().getCode()) %>"><th><%= StringEscapeUtils.escapeHtml(chip.getAttributeName(assignment)) %></th>
		<% for (Product product : chip.getProducts()) { %><td<%= chip.isMasterProduct(product) ? " class=\"master\"" : "" %>><%= StringEscapeUtils.escapeHtml(chip.getValue(assignment, product)) %></td><% } %></tr>
	<% } %>
</table>

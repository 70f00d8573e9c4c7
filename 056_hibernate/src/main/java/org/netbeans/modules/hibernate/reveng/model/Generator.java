package org.netbeans.modules.hibernate.reveng.model;

/**
 * The generator element of a primary-key: the same element (params with a name each) as the mapping model's
 * generator, whose bean it is.
 */
public class Generator extends org.netbeans.modules.hibernate.mapping.model.Generator {

	public Generator() {
		super();
	}

	public Generator(int options) {
		super(options);
	}
}

/*
 * Wraps a collection of schemas backed by either ms or bxp and offers its count, lookup by index
 * and Add by name. Each call checks ms first and uses ISmSchemasAccessor when ms is set, or the
 * bxp object's methods when it is not. Add and getItem hand back new SmSchema wrappers that place
 * their result on the same side this collection uses. A schema obtained here therefore follows the
 * same ms-or-bxp path as the collection.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmSchema;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmSchemas;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmSchemasAccessor;
import com.gensym.com.ActiveXException;
import com.gensym.com.Variant;

public class SmSchemas {

    private ISmSchemas ms = null;

    private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmSchemas bxp = null;

    /**
     * No argument is checked. With ms null every method calls into bxp, so one of the two must be
     * non-null.
     */
    public SmSchemas(ISmSchemas ms, com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmSchemas bxp) {
        this.ms = ms;
        this.bxp = bxp;
    }

    public ISmSchemas getMs() {
        return ms;
    }

    public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmSchemas getBxp() {
        return bxp;
    }

    public int getCount() {
        // Zero is only a starting value, since both branches assign count or throw.
        int count = 0;
        if (ms != null) {
            count = ISmSchemasAccessor.getCount(ms);
        } else {
            try {
                count = bxp.getAxCount();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
        return count;
    }

    /**
     * The name goes to the backing side unchanged. What happens with an empty or repeated name is
     * decided there, not in this method.
     */
    public SmSchema Add(String name) {
        ISmSchema schema = null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmSchema bxpSchema = null;
        if (ms != null) {
            schema = ISmSchemasAccessor.Add(ms, name);
        } else {
            try {
                bxpSchema = bxp.Add(name);
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
        return new SmSchema(schema, bxpSchema);
    }

    public SmSchema getItem(int index) {
        ISmSchema schema = null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmSchema bxpSchema = null;
        if (ms != null) {
            schema = ISmSchemasAccessor.getItem(ms, index);
        } else {
            try {
                // The bxp side takes its index as a Variant, so the int is wrapped with new
                // Variant(index), while the ms side receives the int directly. The index range is
                // not checked here.
                bxpSchema = bxp.getAxItem(new Variant(index));
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
        // On the ms path this yields SmSchema(schema, null) and on the bxp path SmSchema(null,
        // bxpSchema).
        return new SmSchema(schema, bxpSchema);
    }
}

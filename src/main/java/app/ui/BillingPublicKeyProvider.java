/*
 * Billing configuration for the Buy screen that keeps the library's default settings and overrides
 * only the public key.
 */
package app.ui;

import com.obvolix.Voice_to_text.Buy;

import org.solovyev.android.checkout.Billing;

public class BillingPublicKeyProvider extends Billing.DefaultConfiguration
{

    public BillingPublicKeyProvider(Buy parent)
    {
        super();
    }

    @Override
    public String getPublicKey()
    {
        // Fixed base64 text; the checkout library uses the key returned here to check the
        // signatures on purchase data it receives.
        return "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA1WXloZqquZRcLANAbyFklJGR/gOQfsqq60APFrZeGI3l5XA1vvXZCTBYwHKZeDGLxFJZZPMbmHG9WecnHWDQLX2qilDLik1/pu8SrgLjLZNZkpjecW2HpKQN385y0Le/wxtn8zOBOg8wsvfRNuVoxqDMv5ofchbWLe362o+8lN1o0EuHpJJZfXKT4jbiKgv2JBTsD4BZVt0XUkj/DaZ3ndncGhjmSjChM98SiGhVoIwbBSvDQ/eLkxCIr5EWlDPOkzWPtl6Y05lSlwNBdq5qVKR+k+6AT7B0OI1RrS7KGXWFm/NuD5GcMKIh7XxnoeZk9qn7XXQR9a6Hj77+V8yu7wIDAQAB";
    }
}

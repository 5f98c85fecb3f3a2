/*
 * Final holder whose constructor fills three text fields with fixed strings and leaves the rest
 * null; its three methods return null and do not touch those fields.
 */
package qualatra.help2;

import java.io.BufferedOutputStream;
import java.io.CharConversionException;
import java.io.PipedWriter;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.security.DigestOutputStream;
import java.security.InvalidAlgorithmParameterException;

final class FormatSettings
{
  private RoundingMode rounding;
  private String sizeText;
  public CharConversionException charError;
  private InvalidAlgorithmParameterException paramError;
  private String orderText;
  public String modeName;
  protected SecurityException securityFault;
  
  public FormatSettings()
  {
    modeName = "X19fWGJmbm51RHhWa0s=";
    orderText = "X19fb1Nvdll5TFE=";
    sizeText = "X19fc21DV0JKQmE=";
  }
  
  public BigInteger computeBigInteger()
  {
    return null;
  }
  
  public BufferedOutputStream openBuffered()
  {
    return null;
  }
  
  /**
   * Private, and returns null without using the writer, so no digest stream is created here.
   */
  private DigestOutputStream createDigestStream(PipedWriter writer)
  {
    return null;
  }
}

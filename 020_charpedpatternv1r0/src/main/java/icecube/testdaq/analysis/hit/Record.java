package icecube.testdaq.analysis.hit;

import icecube.testdaq.io.dataTypes.hit.WrappedHitRecord;

/**
 * A hit handed to an analysis, with the address of the leaf of the data tree it belongs to: one
 * value for each level of the tree hierarchy.
 */
public class Record
{
  private WrappedHitRecord hit;

  private Object[] address;

  public Record(WrappedHitRecord hit, Object[] address)
  {
    this.hit = hit;
    this.address = address;
  }

  public WrappedHitRecord getWrappedHitRecord()
  {
    return hit;
  }

  public Object[] getAddress()
  {
    return address;
  }
}

/*
 * Data holder with a draw time string, a FeeBean fee and fee-detail text.
 */
package bean;

public class WithdrawalBean {

    public String drawTime;
    public FeeBean fee;
    public String feeDetail;


}

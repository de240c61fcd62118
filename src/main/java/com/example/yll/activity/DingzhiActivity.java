/*
 * Shows the detail screen for one product, read from the Parcelable extra "DouGoodsBean".
 * initBundle fills a banner with its images and shows two prices and a spec line. It lists the
 * tags as full-width pictures and wires a button that opens ShopDeporithActivity. ButterKnife
 * binds the close and buy controls, whose clicks go to onViewClicked. The buy branch reuses the
 * same goodsBean read in initBundle to fill the order screen's extras.
 */
package com.example.yll.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yll.R;
import com.example.yll.adapter.BannerImageLoader;
import com.example.yll.adapter.ImageAdapter2;
import com.example.yll.base.BaseActivity;
import com.example.yll.model.ShopInfo;
import com.example.yll.model.ShopPic;
import com.example.yll.util2.MoneyFormatter;
import com.example.yll.util.log.AppLog;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class DingzhiActivity extends BaseActivity {

    /**
     * Set once in initBundle and read again by the buy click, so a click can only use it after
     * initBundle has run.
     */
    private ShopInfo goodsBean;


    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dd;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initBundle() {
        Intent intent = getIntent();
        // A missing "DouGoodsBean" extra leaves goodsBean null, and the very next line then
        // throws.
        goodsBean = intent.getParcelableExtra("DouGoodsBean");
        AppLog.logFormatted("陈小雨" + goodsBean.getRating());
        Banner banner = findViewById(R.id.dd_banner);
        banner.setImages(goodsBean.getImages());
        banner.setImageLoader(new BannerImageLoader());
        banner.setBannerStyle(1);
        banner.setIndicatorGravity(6);
        banner.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Toast.makeText(DingzhiActivity.this.context, "点击了第" + position + "图片", Toast.LENGTH_SHORT).show();
            }
        });
        // Images and style are all set before start, which begins the banner's display and
        // cycling.
        banner.setBannerAnimation(Transformer.Default);
        banner.start();

        TextView dou = findViewById(R.id.dd_dou);
        TextView older = findViewById(R.id.dd_old);
        int s = goodsBean.getRating();
        // Stored amounts are in hundredths, so a rating of 12990 becomes 129.9 and is then passed
        // to MoneyFormatter.format. Here that value is shown as the 原价 line.
        double v = s / 100.0;
        older.setText("原价\t" + "¥" + MoneyFormatter.format(v));

        TextView price = findViewById(R.id.dd_price);
        int s1 = goodsBean.getSales();
        // Same hundredths rule as above; the sales field supplies the current price, for example
        // 4990 becomes 49.9.
        double v1 = s1 / 100.0;
        price.setText("¥\t" + MoneyFormatter.format(v1));


        TextView guige = findViewById(R.id.guige);
        // Concatenating with "" means a null address is shown as the text "null" instead of
        // throwing.
        guige.setText("" + goodsBean.getAddress());

        RecyclerView line = findViewById(R.id.dd_line);
        line.setLayoutManager(new LinearLayoutManager(context));

        List<ShopPic> pics = new ArrayList<>();

        // Each tag is treated as a picture address. A tag that already contains "http" is used as
        // is, and any other tag gets "http:" prefixed. Every picture gets the same fixed size
        // string, "1000".
        for (int i = 0; i < goodsBean.getTags().size(); i++) {
            ShopPic pic = new ShopPic();
            String item = goodsBean.getTags().get(i);
            String url;
            if (item.contains("http")) {
                url = goodsBean.getTags().get(i);
            } else {
                url = "http:" + goodsBean.getTags().get(i);
            }
            pic.setPic(url);
            pic.setSize("1000");
            pics.add(pic);
        }

        ImageAdapter2 adapter = new ImageAdapter2(pics, context);

        line.setAdapter(adapter);

        ImageView wen = findViewById(R.id.dd_wen);
        wen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This listener opens ShopDeporithActivity without passing any product data.
                startActivity(new Intent(context, ShopDeporithActivity.class));
            }
        });
    }

    /**
     * sao closes the screen; buy opens the order screen for this product, with the title, picture,
     * price and 原价 shown here and its id.
     */
    @OnClick({ R.id.sao, R.id.buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sao:
                finish();
                break;
            case R.id.buy:
                Intent intent = new Intent(context, BuyShopActivity.class);
                // The extras are filled from goodsBean fields as they stand: title from getPhone,
                // pic from getShopName, and id as a string.
                intent.putExtra("title", goodsBean.getPhone());
                intent.putExtra("pic", goodsBean.getShopName());
                // Both prices use the same hundredths conversion as the labels in initBundle, so
                // the order screen shows the same numbers as this one.
                intent.putExtra("price", MoneyFormatter.format(goodsBean.getSales() / 100.0));
                intent.putExtra("old", MoneyFormatter.format(goodsBean.getRating() / 100.0));
                intent.putExtra("id", goodsBean.getShopId() + "");
                startActivity(intent);
                break;

            default:

                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills gdRe, sao and buy and attaches the click handlers that lead to
        // onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @BindView(R.id.gd_re)
    RelativeLayout gdRe;
    @BindView(R.id.sao)
    ImageView sao;
    @BindView(R.id.buy)
    TextView buy;
}
